/*
 * Holds typed references to the main settings screen's views and the SettingsViewModel bound to
 * it. The views are the version text, the appearance and consent options with icons and dividers,
 * and a restore-purchases button. All static inflate and bind factories resolve to
 * R.layout.fragment_settings, with DataBindingUtil's default component or an explicit one in the
 * deprecated overloads, and cast the library's result to this type. setViewModel is left to the
 * subclass.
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
import com.obrarix.wrapper.account.state.SettingsViewModel;

/**
 * The view fields are final and are assigned once from the constructor, so each keeps pointing at
 * the view that was mapped at creation.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final TextView appVersionTextText;

  public final View optionAppearanceDivider;

  public final ImageView optionAppearanceIcon;

  public final TextView optionAppearanceText;

  public final View optionConsentDivider;

  public final ImageView optionConsentIcon;

  public final TextView optionConsentText;

  public final MaterialButton restoreIAPButton;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionTextText, View optionAppearanceDivider, ImageView optionAppearanceIcon,
      TextView optionAppearanceText, View optionConsentDivider, ImageView optionConsentIcon,
      TextView optionConsentText, MaterialButton restoreIAPButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionTextText = appVersionTextText;
    this.optionAppearanceDivider = optionAppearanceDivider;
    this.optionAppearanceIcon = optionAppearanceIcon;
    this.optionAppearanceText = optionAppearanceText;
    this.optionConsentDivider = optionConsentDivider;
    this.optionConsentIcon = optionConsentIcon;
    this.optionConsentText = optionConsentText;
    this.restoreIAPButton = restoreIAPButton;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
