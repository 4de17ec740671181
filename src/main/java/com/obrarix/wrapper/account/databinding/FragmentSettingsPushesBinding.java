/*
 * Holds typed references to the push notification settings layout and the SettingsPushesViewModel
 * bound to it. Each option (breaking news, important news, marketing, my club, my location,
 * recommendations, topics) has a SwitchMaterial and a divider. Alongside them are label,
 * description and selected-value texts, one more text, and a system settings button. The
 * constructor only copies the views it is given into final fields, so which view lands in which
 * field is decided by whatever maps the layout and calls it. Static factories inflate
 * R.layout.fragment_settings_pushes or bind an existing view, with DataBindingUtil's default
 * component or one passed in, and cast the library's result to this type.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.state.SettingsPushesViewModel;

/**
 * Abstract, so the subclass supplies setViewModel and the binding logic; every view field is final
 * and is set exactly once, in the constructor.
 */
public abstract class FragmentSettingsPushesBinding extends ViewDataBinding {
  public final View breakingNewsDivider;

  public final SwitchMaterial breakingNewsSwitch;

  public final View importantNewsDivider;

  public final SwitchMaterial importantNewsSwitch;

  public final View marketingDivider;

  public final SwitchMaterial marketingSwitch;

  public final View myClubDivider;

  public final SwitchMaterial myClubSwitch;

  public final View myLocationDivider;

  public final SwitchMaterial myLocationSwitch;

  public final TextView pushBreakingNewsText;

  public final TextView pushDisabledText;

  public final TextView pushImportantNewsText;

  public final TextView pushMarketingText;

  public final TextView pushMyClubDescriptionText;

  public final TextView pushMyClubText;

  public final TextView pushMyLocationDescriptionText;

  public final TextView pushMyLocationText;

  public final TextView pushRecommendationsText;

  public final TextView pushSelectedClubText;

  public final TextView pushSelectedLocationText;

  public final TextView pushSelectedTopicsText;

  public final MaterialButton pushSystemSettingsButton;

  public final TextView pushTopicsDescriptionText;

  public final TextView pushTopicsText;

  public final View recommendationsDivider;

  public final SwitchMaterial recommendationsSwitch;

  public final SwitchMaterial topicSwitch;

  public final View topicsDivider;

  @Bindable
  protected SettingsPushesViewModel mViewModel;

  /**
   * The 29 views come in alphabetical order of their field names, not in layout order; a caller
   * must pass them in exactly this order, because same-typed neighbours such as two TextViews
   * would be swapped silently.
   */
  protected FragmentSettingsPushesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakingNewsDivider, SwitchMaterial breakingNewsSwitch, View importantNewsDivider,
      SwitchMaterial importantNewsSwitch, View marketingDivider, SwitchMaterial marketingSwitch,
      View myClubDivider, SwitchMaterial myClubSwitch, View myLocationDivider,
      SwitchMaterial myLocationSwitch, TextView pushBreakingNewsText, TextView pushDisabledText,
      TextView pushImportantNewsText, TextView pushMarketingText, TextView pushMyClubDescriptionText,
      TextView pushMyClubText, TextView pushMyLocationDescriptionText, TextView pushMyLocationText,
      TextView pushRecommendationsText, TextView pushSelectedClubText,
      TextView pushSelectedLocationText, TextView pushSelectedTopicsText,
      MaterialButton pushSystemSettingsButton, TextView pushTopicsDescriptionText,
      TextView pushTopicsText, View recommendationsDivider, SwitchMaterial recommendationsSwitch,
      SwitchMaterial topicSwitch, View topicsDivider) {
    // _localFieldCount goes to ViewDataBinding unchanged, as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakingNewsDivider = breakingNewsDivider;
    this.breakingNewsSwitch = breakingNewsSwitch;
    this.importantNewsDivider = importantNewsDivider;
    this.importantNewsSwitch = importantNewsSwitch;
    this.marketingDivider = marketingDivider;
    this.marketingSwitch = marketingSwitch;
    this.myClubDivider = myClubDivider;
    this.myClubSwitch = myClubSwitch;
    this.myLocationDivider = myLocationDivider;
    this.myLocationSwitch = myLocationSwitch;
    this.pushBreakingNewsText = pushBreakingNewsText;
    this.pushDisabledText = pushDisabledText;
    this.pushImportantNewsText = pushImportantNewsText;
    this.pushMarketingText = pushMarketingText;
    this.pushMyClubDescriptionText = pushMyClubDescriptionText;
    this.pushMyClubText = pushMyClubText;
    this.pushMyLocationDescriptionText = pushMyLocationDescriptionText;
    this.pushMyLocationText = pushMyLocationText;
    this.pushRecommendationsText = pushRecommendationsText;
    this.pushSelectedClubText = pushSelectedClubText;
    this.pushSelectedLocationText = pushSelectedLocationText;
    this.pushSelectedTopicsText = pushSelectedTopicsText;
    this.pushSystemSettingsButton = pushSystemSettingsButton;
    this.pushTopicsDescriptionText = pushTopicsDescriptionText;
    this.pushTopicsText = pushTopicsText;
    this.recommendationsDivider = recommendationsDivider;
    this.recommendationsSwitch = recommendationsSwitch;
    this.topicSwitch = topicSwitch;
    this.topicsDivider = topicsDivider;
  }

  /**
   * Left to the subclass, which decides how the new model is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable SettingsPushesViewModel viewModel);

  @Nullable
  public SettingsPushesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is handed to inflateInternal in place of the default one.
    return (FragmentSettingsPushesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_pushes, null, false, component);
  }

  @NonNull
  public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingsPushesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_pushes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPushesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPushesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited bind with the layout id, so the library picks the binding class
    // registered for that layout.
    return (FragmentSettingsPushesBinding)bind(component, view, R.layout.fragment_settings_pushes);
  }
}
