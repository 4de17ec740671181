/*
 * Declares the binding surface for the personalization layout: public references to thirteen
 * option rows and a PersonalizationViewModel variable. Each row has a divider View, a TextView
 * label and either an ImageView or, for four rows, a SwitchMaterial. The protected constructor
 * receives every view already located and stores it, while static factories inflate
 * fragment_personalization or bind an existing view and return the concrete subclass. No binding
 * logic lives here; setViewModel is left to that subclass.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.forme.state.PersonalizationViewModel;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle handling and the inflate and bind helpers used
 * below come from the library.
 */
public abstract class FragmentPersonalizationBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of option name, each row listed as divider, then image or
   * switch, then text; the constructor follows the same order.
   */
  @NonNull
  public final View optionMyAlertsDivider;

  /**
   * Rows with an ImageView show an icon beside the label rather than a toggle.
   */
  @NonNull
  public final ImageView optionMyAlertsImage;

  @NonNull
  public final TextView optionMyAlertsText;

  @NonNull
  public final View optionMyClubDivider;

  @NonNull
  public final ImageView optionMyClubImage;

  @NonNull
  public final TextView optionMyClubText;

  @NonNull
  public final View optionMyCultureDivider;

  /**
   * Culture is one of the four rows with a SwitchMaterial in place of an icon; Enjoy, Movies and
   * Trips are the others.
   */
  @NonNull
  public final SwitchMaterial optionMyCultureSwitch;

  @NonNull
  public final TextView optionMyCultureText;

  @NonNull
  public final View optionMyDistrictDivider;

  @NonNull
  public final ImageView optionMyDistrictImage;

  @NonNull
  public final TextView optionMyDistrictText;

  @NonNull
  public final View optionMyEnjoyDivider;

  @NonNull
  public final SwitchMaterial optionMyEnjoySwitch;

  @NonNull
  public final TextView optionMyEnjoyText;

  @NonNull
  public final View optionMyLocalSportsDivider;

  @NonNull
  public final ImageView optionMyLocalSportsImage;

  @NonNull
  public final TextView optionMyLocalSportsText;

  @NonNull
  public final View optionMyLocationDivider;

  @NonNull
  public final ImageView optionMyLocationImage;

  @NonNull
  public final TextView optionMyLocationText;

  @NonNull
  public final View optionMyMoviesDivider;

  @NonNull
  public final SwitchMaterial optionMyMoviesSwitch;

  @NonNull
  public final TextView optionMyMoviesText;

  @NonNull
  public final View optionMyPodcastDivider;

  @NonNull
  public final ImageView optionMyPodcastImage;

  @NonNull
  public final TextView optionMyPodcastText;

  @NonNull
  public final View optionMyTopicsDivider;

  @NonNull
  public final ImageView optionMyTopicsImage;

  @NonNull
  public final TextView optionMyTopicsText;

  @NonNull
  public final View optionMyTrafficDivider;

  @NonNull
  public final ImageView optionMyTrafficImage;

  @NonNull
  public final TextView optionMyTrafficText;

  @NonNull
  public final View optionMyTripsDivider;

  @NonNull
  public final SwitchMaterial optionMyTripsSwitch;

  @NonNull
  public final TextView optionMyTripsText;

  @NonNull
  public final View optionMyWeatherDivider;

  @NonNull
  public final ImageView optionMyWeatherImage;

  @NonNull
  public final TextView optionMyWeatherText;

  @Bindable
  protected PersonalizationViewModel mViewModel;

  /**
   * All views are positional and many share a type (View, ImageView, TextView), so a caller that
   * swaps two arguments still compiles but puts a view in the wrong field.
   */
  protected FragmentPersonalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View optionMyAlertsDivider, ImageView optionMyAlertsImage,
      TextView optionMyAlertsText, View optionMyClubDivider, ImageView optionMyClubImage,
      TextView optionMyClubText, View optionMyCultureDivider,
      SwitchMaterial optionMyCultureSwitch, TextView optionMyCultureText,
      View optionMyDistrictDivider, ImageView optionMyDistrictImage, TextView optionMyDistrictText,
      View optionMyEnjoyDivider, SwitchMaterial optionMyEnjoySwitch, TextView optionMyEnjoyText,
      View optionMyLocalSportsDivider, ImageView optionMyLocalSportsImage,
      TextView optionMyLocalSportsText, View optionMyLocationDivider,
      ImageView optionMyLocationImage, TextView optionMyLocationText, View optionMyMoviesDivider,
      SwitchMaterial optionMyMoviesSwitch, TextView optionMyMoviesText,
      View optionMyPodcastDivider, ImageView optionMyPodcastImage, TextView optionMyPodcastText,
      View optionMyTopicsDivider, ImageView optionMyTopicsImage, TextView optionMyTopicsText,
      View optionMyTrafficDivider, ImageView optionMyTrafficImage, TextView optionMyTrafficText,
      View optionMyTripsDivider, SwitchMaterial optionMyTripsSwitch, TextView optionMyTripsText,
      View optionMyWeatherDivider, ImageView optionMyWeatherImage, TextView optionMyWeatherText) {
    // The local field count comes from the subclass and sizes the slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionMyAlertsDivider = optionMyAlertsDivider;
    this.optionMyAlertsImage = optionMyAlertsImage;
    this.optionMyAlertsText = optionMyAlertsText;
    this.optionMyClubDivider = optionMyClubDivider;
    this.optionMyClubImage = optionMyClubImage;
    this.optionMyClubText = optionMyClubText;
    this.optionMyCultureDivider = optionMyCultureDivider;
    this.optionMyCultureSwitch = optionMyCultureSwitch;
    this.optionMyCultureText = optionMyCultureText;
    this.optionMyDistrictDivider = optionMyDistrictDivider;
    this.optionMyDistrictImage = optionMyDistrictImage;
    this.optionMyDistrictText = optionMyDistrictText;
    this.optionMyEnjoyDivider = optionMyEnjoyDivider;
    this.optionMyEnjoySwitch = optionMyEnjoySwitch;
    this.optionMyEnjoyText = optionMyEnjoyText;
    this.optionMyLocalSportsDivider = optionMyLocalSportsDivider;
    this.optionMyLocalSportsImage = optionMyLocalSportsImage;
    this.optionMyLocalSportsText = optionMyLocalSportsText;
    this.optionMyLocationDivider = optionMyLocationDivider;
    this.optionMyLocationImage = optionMyLocationImage;
    this.optionMyLocationText = optionMyLocationText;
    this.optionMyMoviesDivider = optionMyMoviesDivider;
    this.optionMyMoviesSwitch = optionMyMoviesSwitch;
    this.optionMyMoviesText = optionMyMoviesText;
    this.optionMyPodcastDivider = optionMyPodcastDivider;
    this.optionMyPodcastImage = optionMyPodcastImage;
    this.optionMyPodcastText = optionMyPodcastText;
    this.optionMyTopicsDivider = optionMyTopicsDivider;
    this.optionMyTopicsImage = optionMyTopicsImage;
    this.optionMyTopicsText = optionMyTopicsText;
    this.optionMyTrafficDivider = optionMyTrafficDivider;
    this.optionMyTrafficImage = optionMyTrafficImage;
    this.optionMyTrafficText = optionMyTrafficText;
    this.optionMyTripsDivider = optionMyTripsDivider;
    this.optionMyTripsSwitch = optionMyTripsSwitch;
    this.optionMyTripsText = optionMyTripsText;
    this.optionMyWeatherDivider = optionMyWeatherDivider;
    this.optionMyWeatherImage = optionMyWeatherImage;
    this.optionMyWeatherText = optionMyWeatherText;
  }

  /**
   * Abstract so the subclass decides how setting the model reaches the views.
   */
  public abstract void setViewModel(@Nullable PersonalizationViewModel viewModel);

  @Nullable
  public PersonalizationViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent; the overloads taking a component are
    // deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personalization and attaches it to parent only
    // when attachToParent is true.
    return ViewDataBinding.<FragmentPersonalizationBinding>inflateInternal(inflater, R.layout.fragment_personalization, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentPersonalizationBinding>inflateInternal(inflater, R.layout.fragment_personalization, null, false, component);
  }

  @NonNull
  public static FragmentPersonalizationBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_personalization, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_personalization.
    return (FragmentPersonalizationBinding)bind(component, view, R.layout.fragment_personalization);
  }
}
