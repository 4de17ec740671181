/*
 * Declares the typed view fields and the view-model slot for the fragment_register layout, plus
 * the static factories that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_register, and bind ends in the base bind
 * lookup for the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentRegisterBindingImpl supplies setViewModel and
 * fills the fields through the protected constructor.
 */
package com.obrarix.wrapper.account.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.state.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * FragmentRegisterBindingImpl implements this: it stores the model, sets a dirty flag and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected RegisterViewModel mViewModel;

  public final ImageView bullet1Image;

  public final ImageView bullet2Image;

  public final ImageView bullet3Image;

  public final ImageView bullet4Image;

  public final ImageView closeIcon;

  public final TextView closeTextView;

  public final TextView registerBullet1Text;

  public final TextView registerBullet2Text;

  public final TextView registerBullet3Text;

  public final TextView registerBullet4Text;

  public final MaterialButton registerButton;

  public final TextView registerContinueWithoutRegisterText;

  public final TextView registerHeadlineText;

  public final TextView registerSubHeadlineText;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentRegisterBindingImpl passes 0. The views are stored exactly as passed, so the caller's
   * argument order decides which view lands in which field.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bullet1Image, ImageView bullet2Image, ImageView bullet3Image,
      ImageView bullet4Image, ImageView closeIcon, TextView closeTextView,
      TextView registerBullet1Text, TextView registerBullet2Text, TextView registerBullet3Text,
      TextView registerBullet4Text, MaterialButton registerButton,
      TextView registerContinueWithoutRegisterText, TextView registerHeadlineText,
      TextView registerSubHeadlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1Image = bullet1Image;
    this.bullet2Image = bullet2Image;
    this.bullet3Image = bullet3Image;
    this.bullet4Image = bullet4Image;
    this.closeIcon = closeIcon;
    this.closeTextView = closeTextView;
    this.registerBullet1Text = registerBullet1Text;
    this.registerBullet2Text = registerBullet2Text;
    this.registerBullet3Text = registerBullet3Text;
    this.registerBullet4Text = registerBullet4Text;
    this.registerButton = registerButton;
    this.registerContinueWithoutRegisterText = registerContinueWithoutRegisterText;
    this.registerHeadlineText = registerHeadlineText;
    this.registerSubHeadlineText = registerSubHeadlineText;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever was last given to
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it supplies layout parameters for the inflated root view;
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_register layout, since the cast assumes the
    // base bind returns a binding for that layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
