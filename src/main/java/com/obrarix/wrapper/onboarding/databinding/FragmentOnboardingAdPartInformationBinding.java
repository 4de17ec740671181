/*
 * Describes the views and the bindable variable for the onboarding ad information layout. It
 * exposes two bullet pairs, each an image and a text, as final view fields, and holds the page
 * view model as the single @Bindable variable. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones. A concrete subclass supplies setViewModel and the binding pass.
 */
package com.obrarix.wrapper.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.onboarding.R;
import com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel;

/**
 * Callers get instances only from the static factories below, since the constructor is protected
 * and the type is abstract.
 */
public abstract class FragmentOnboardingAdPartInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bulletPoint1Image;

  @NonNull
  public final TextView bulletPoint1Text;

  @NonNull
  public final ImageView bulletPoint2Image;

  @NonNull
  public final TextView bulletPoint2Text;

  /**
   * Written only by the subclass's setViewModel, and read back through getViewModel.
   */
  @Bindable
  protected OnboardingAdPageViewModel mViewModel;

  /**
   * The subclass resolves the views from the layout and passes them in. _localFieldCount is the
   * number of observable fields that subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected FragmentOnboardingAdPartInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bulletPoint1Image, TextView bulletPoint1Text,
      ImageView bulletPoint2Image, TextView bulletPoint2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoint1Image = bulletPoint1Image;
    this.bulletPoint1Text = bulletPoint1Text;
    this.bulletPoint2Image = bulletPoint2Image;
    this.bulletPoint2Text = bulletPoint2Text;
  }

  public abstract void setViewModel(@Nullable OnboardingAdPageViewModel viewModel);

  @Nullable
  public OnboardingAdPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingAdPartInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params for the new view, and the view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAdPartInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAdPartInformationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_ad_part_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingAdPartInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAdPartInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAdPartInformationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_ad_part_information, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingAdPartInformationBinding bind(@NonNull View view) {
    // The view must be the root of fragment_onboarding_ad_part_information, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAdPartInformationBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
    return (FragmentOnboardingAdPartInformationBinding)bind(component, view, R.layout.fragment_onboarding_ad_part_information);
  }
}
