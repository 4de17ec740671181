/*
 * Declares the typed holder of the item_feed_for_me_weather layout. Its final fields keep the
 * layout's text, image and divider views, and mItem keeps the weather item currently shown. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. A caller then hands the item to setItem, and the subclass pushes the item's values
 * into these views.
 */
package com.obrarix.wrapper.feed.databinding;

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

import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.forme.FeedContentViewItem;

public abstract class ItemFeedForMeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final View afternoonEveningDivider;

  @NonNull
  public final TextView afternoonTempText;

  @NonNull
  public final TextView afternoonText;

  @NonNull
  public final TextView eveningTempText;

  @NonNull
  public final TextView eveningText;

  @NonNull
  public final TextView maxTempText;

  @NonNull
  public final TextView minTempText;

  @NonNull
  public final View morningAfternoonDivider;

  @NonNull
  public final TextView morningTempText;

  @NonNull
  public final TextView morningText;

  @NonNull
  public final View primaryView;

  @NonNull
  public final TextView rainAmountText;

  @NonNull
  public final TextView rainPercentText;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final View underline;

  @NonNull
  public final ImageView weatherStatusAfternoonImage;

  @NonNull
  public final ImageView weatherStatusEveningImage;

  @NonNull
  public final ImageView weatherStatusImage;

  @NonNull
  public final ImageView weatherStatusMorningImage;

  @Bindable
  protected FeedContentViewItem.WeatherViewItem mItem;

  protected ItemFeedForMeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View afternoonEveningDivider, TextView afternoonTempText, TextView afternoonText,
      TextView eveningTempText, TextView eveningText, TextView maxTempText, TextView minTempText,
      View morningAfternoonDivider, TextView morningTempText, TextView morningText, View primaryView,
      TextView rainAmountText, TextView rainPercentText, View secondaryView, TextView titleText,
      TextView todayLabel, View underline, ImageView weatherStatusAfternoonImage,
      ImageView weatherStatusEveningImage, ImageView weatherStatusImage, ImageView weatherStatusMorningImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
    // arguments after it must come in the same order as the fields they are assigned to.
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoonEveningDivider = afternoonEveningDivider;
    this.afternoonTempText = afternoonTempText;
    this.afternoonText = afternoonText;
    this.eveningTempText = eveningTempText;
    this.eveningText = eveningText;
    this.maxTempText = maxTempText;
    this.minTempText = minTempText;
    this.morningAfternoonDivider = morningAfternoonDivider;
    this.morningTempText = morningTempText;
    this.morningText = morningText;
    this.primaryView = primaryView;
    this.rainAmountText = rainAmountText;
    this.rainPercentText = rainPercentText;
    this.secondaryView = secondaryView;
    this.titleText = titleText;
    this.todayLabel = todayLabel;
    this.underline = underline;
    this.weatherStatusAfternoonImage = weatherStatusAfternoonImage;
    this.weatherStatusEveningImage = weatherStatusEveningImage;
    this.weatherStatusImage = weatherStatusImage;
    this.weatherStatusMorningImage = weatherStatusMorningImage;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind. Null is accepted,
   * and the views are then bound with null texts and symbol 0.
   */
  public abstract void setItem(@Nullable FeedContentViewItem.WeatherViewItem item);

  @Nullable
  public FeedContentViewItem.WeatherViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedForMeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedForMeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the inflated view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemFeedForMeWeatherBinding>inflateInternal(inflater, R.layout.item_feed_for_me_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedForMeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedForMeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so no layout parameters come from a parent.
    return ViewDataBinding.<ItemFeedForMeWeatherBinding>inflateInternal(inflater, R.layout.item_feed_for_me_weather, null, false, component);
  }

  @NonNull
  public static ItemFeedForMeWeatherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedForMeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type before it is returned.
    return (ItemFeedForMeWeatherBinding)bind(component, view, R.layout.item_feed_for_me_weather);
  }
}
