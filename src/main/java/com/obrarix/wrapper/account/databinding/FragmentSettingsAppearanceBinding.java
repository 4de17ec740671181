/*
 * Holds typed references to the views of the appearance settings layout and the
 * SettingsAppearanceViewModel bound to it. The views are three option labels, three radio buttons
 * and three dividers. Every static factory resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_settings_appearance, using either DataBindingUtil's default component or
 * one passed in, and casts the library's result to this type. Subclasses implement setViewModel.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.state.SettingsAppearanceViewModel;

/**
 * Abstract, so the reaction to changes and clicks lives in a subclass; the public view fields are
 * final and are assigned once, from the constructor.
 */
public abstract class FragmentSettingsAppearanceBinding extends ViewDataBinding {
  public final RadioButton darkRadioButton;

  public final RadioButton lightRadioButton;

  public final View optionDarkDivider;

  public final TextView optionDarkText;

  public final View optionLightDivider;

  public final TextView optionLightText;

  public final View optionSystemDivider;

  public final TextView optionSystemText;

  public final RadioButton systemRadioButton;

  @Bindable
  protected SettingsAppearanceViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected FragmentSettingsAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton darkRadioButton, RadioButton lightRadioButton,
      View optionDarkDivider, TextView optionDarkText, View optionLightDivider,
      TextView optionLightText, View optionSystemDivider, TextView optionSystemText,
      RadioButton systemRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkRadioButton = darkRadioButton;
    this.lightRadioButton = lightRadioButton;
    this.optionDarkDivider = optionDarkDivider;
    this.optionDarkText = optionDarkText;
    this.optionLightDivider = optionLightDivider;
    this.optionLightText = optionLightText;
    this.optionSystemDivider = optionSystemDivider;
    this.optionSystemText = optionSystemText;
    this.systemRadioButton = systemRadioButton;
  }

  public abstract void setViewModel(@Nullable SettingsAppearanceViewModel viewModel);

  @Nullable
  public SettingsAppearanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingsAppearanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_appearance, null, false, component);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingsAppearanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_appearance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAppearanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsAppearanceBinding)bind(component, view, R.layout.fragment_settings_appearance);
  }
}
