/*
 * Abstract binding for the fragment_onboarding_ad_page layout: it holds final references to its
 * views, the nested binding of the included ad-information layout, and the bindable
 * OnboardingAdPageViewModel. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding, and the registered mapper then builds the concrete Impl after checking the root
 * tag. Overloads without a component use DataBindingUtil.getDefaultComponent(). Storing a new view
 * model and scheduling the rebind are left to the subclass's setViewModel.
 */
package com.obrarix.wrapper.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.onboarding.R;
import com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel;

public abstract class FragmentOnboardingAdPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView adExplanationText;

  @NonNull
  public final TextView adExplanationTitleText;

  @NonNull
  public final CardView alreadyPurchasedCardView;

  @NonNull
  public final ConstraintLayout alreadyPurchasedLayout;

  @NonNull
  public final TextView alreadyPurchasedTextView;

  @NonNull
  public final TextView dataPrivacyText;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final MaterialButton offerButton;

  @NonNull
  public final CardView plusCardView;

  @NonNull
  public final TextView titleContinueAdText;

  @NonNull
  public final TextView titleContinueAdTitleText;

  @NonNull
  public final TextView titleContinueRpText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View underlineContinueAd;

  @NonNull
  public final View underlineContinueRp;

  /**
   * A binding rather than a view; the Impl registers it as a contained binding and forwards the
   * view model, the lifecycle owner and each rebind to it.
   */
  @NonNull
  public final FragmentOnboardingAdPartInformationBinding viewAdInformation;

  @NonNull
  public final CardView withAdsCardView;

  @NonNull
  public final View yellowDivider;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it reads null
   * until a model is set.
   */
  @Bindable
  protected OnboardingAdPageViewModel mViewModel;

  /**
   * The subclass supplies every view from its slot array; _localFieldCount sizes the base class's
   * table of observed fields, and the Impl passes 1 for the included binding.
   */
  protected FragmentOnboardingAdPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, TextView adExplanationText, TextView adExplanationTitleText,
      CardView alreadyPurchasedCardView, ConstraintLayout alreadyPurchasedLayout,
      TextView alreadyPurchasedTextView, TextView dataPrivacyText, ImageView loginIcon,
      TextView loginTextView, MaterialButton offerButton, CardView plusCardView,
      TextView titleContinueAdText, TextView titleContinueAdTitleText,
      TextView titleContinueRpText, TextView titleText, View underlineContinueAd,
      View underlineContinueRp, FragmentOnboardingAdPartInformationBinding viewAdInformation,
      CardView withAdsCardView, View yellowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.adExplanationText = adExplanationText;
    this.adExplanationTitleText = adExplanationTitleText;
    this.alreadyPurchasedCardView = alreadyPurchasedCardView;
    this.alreadyPurchasedLayout = alreadyPurchasedLayout;
    this.alreadyPurchasedTextView = alreadyPurchasedTextView;
    this.dataPrivacyText = dataPrivacyText;
    this.loginIcon = loginIcon;
    this.loginTextView = loginTextView;
    this.offerButton = offerButton;
    this.plusCardView = plusCardView;
    this.titleContinueAdText = titleContinueAdText;
    this.titleContinueAdTitleText = titleContinueAdTitleText;
    this.titleContinueRpText = titleContinueRpText;
    this.titleText = titleText;
    this.underlineContinueAd = underlineContinueAd;
    this.underlineContinueRp = underlineContinueRp;
    this.viewAdInformation = viewAdInformation;
    this.withAdsCardView = withAdsCardView;
    this.yellowDivider = yellowDivider;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable OnboardingAdPageViewModel viewModel);

  @Nullable
  public OnboardingAdPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and hands the root to the data binding mapper, so the
    // returned object is the Impl chosen by the tag check.
    return ViewDataBinding.<FragmentOnboardingAdPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_ad_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout parameters declared on the layout's root
    // element until the view is added to a parent.
    return ViewDataBinding.<FragmentOnboardingAdPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_ad_page, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingAdPageBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentOnboardingAdPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's tagged root: the mapper throws on a missing or mismatched
    // tag, and returns null for an id it does not know.
    return (FragmentOnboardingAdPageBinding)bind(component, view, R.layout.fragment_onboarding_ad_page);
  }
}
