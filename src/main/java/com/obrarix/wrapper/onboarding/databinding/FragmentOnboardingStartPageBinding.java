/*
 * Describes the onboarding start page: a scrolling text area with a title, body text, four bullet
 * rows, an editor block and a skip button. Each view is exposed as a final field, and an
 * OnboardingStartPageViewModel is held as the @Bindable variable. The inflate overloads create the
 * view tree for fragment_onboarding_start_page, and the bind overloads wrap a root view that
 * already exists. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component. The concrete subclass implements setViewModel and connects
 * skipButton to the model.
 */
package com.obrarix.wrapper.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.onboarding.R;
import com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel;

/**
 * Obtain instances from inflate or bind; the constructor is protected and the type is abstract.
 */
public abstract class FragmentOnboardingStartPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView bullet1;

  @NonNull
  public final ImageView bullet1Image;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final ImageView bullet2Image;

  @NonNull
  public final TextView bullet3;

  @NonNull
  public final ImageView bullet3Image;

  @NonNull
  public final TextView bullet4;

  @NonNull
  public final ImageView bullet4Image;

  @NonNull
  public final TextView chiefEditorDescription;

  @NonNull
  public final ImageView chiefEditorImage;

  @NonNull
  public final TextView chiefEditorName;

  @NonNull
  public final ImageView chiefEditorSignature;

  /**
   * A MaterialButton from the Material Components library, so button styling attributes apply to
   * it.
   */
  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView text;

  /**
   * The ScrollView that holds the page's text content.
   */
  @NonNull
  public final ScrollView textContainer;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It may be null until a model
   * is set.
   */
  @Bindable
  protected OnboardingStartPageViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order. A subclass
   * must match this order exactly, because each argument is assigned to the field of the same
   * name.
   */
  protected FragmentOnboardingStartPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bullet1, ImageView bullet1Image, TextView bullet2,
      ImageView bullet2Image, TextView bullet3, ImageView bullet3Image, TextView bullet4,
      ImageView bullet4Image, TextView chiefEditorDescription, ImageView chiefEditorImage,
      TextView chiefEditorName, ImageView chiefEditorSignature, MaterialButton skipButton,
      TextView text, ScrollView textContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1 = bullet1;
    this.bullet1Image = bullet1Image;
    this.bullet2 = bullet2;
    this.bullet2Image = bullet2Image;
    this.bullet3 = bullet3;
    this.bullet3Image = bullet3Image;
    this.bullet4 = bullet4;
    this.bullet4Image = bullet4Image;
    this.chiefEditorDescription = chiefEditorDescription;
    this.chiefEditorImage = chiefEditorImage;
    this.chiefEditorName = chiefEditorName;
    this.chiefEditorSignature = chiefEditorSignature;
    this.skipButton = skipButton;
    this.text = text;
    this.textContainer = textContainer;
    this.title = title;
  }

  /**
   * The implementation decides whether setting the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable OnboardingStartPageViewModel viewModel);

  @Nullable
  public OnboardingStartPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root is used for layout params, and the view is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is created, so the result always matches the fields
    // above.
    return ViewDataBinding.<FragmentOnboardingStartPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_start_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which suits a fragment that attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the root view is returned detached.
    return ViewDataBinding.<FragmentOnboardingStartPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_start_page, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingStartPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStartPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout's id, so the view must be the root of
    // fragment_onboarding_start_page.
    return (FragmentOnboardingStartPageBinding)bind(component, view, R.layout.fragment_onboarding_start_page);
  }
}
