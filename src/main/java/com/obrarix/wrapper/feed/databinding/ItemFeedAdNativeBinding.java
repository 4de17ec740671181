/*
 * Declares typed handles for the seven views of the item_feed_ad_native layout: a NativeAdView, a
 * ConstraintLayout, an ImageView and four TextViews. It also provides the static factories that
 * produce a binding. Inflation goes through the library's inflateInternal with
 * R.layout.item_feed_ad_native, while bind wraps a view already inflated from that layout. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The binding carries no data binding variables, so any content is set on the
 * views directly through these fields.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedAdNativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView promotedText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView teaserText;

  @NonNull
  public final TextView titleText;

  /**
   * Every field is final and assigned once; the subclass passes the views in the order of this
   * parameter list.
   */
  protected ItemFeedAdNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView kickerText, NativeAdView nativeAdView, TextView promotedText,
      ConstraintLayout rootLayout, TextView teaserText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.kickerText = kickerText;
    this.nativeAdView = nativeAdView;
    this.promotedText = promotedText;
    this.rootLayout = rootLayout;
    this.teaserText = teaserText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemFeedAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedAdNativeBinding>inflateInternal(inflater, R.layout.item_feed_ad_native, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFeedAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to build params from, and
    // nothing is attached.
    return ViewDataBinding.<ItemFeedAdNativeBinding>inflateInternal(inflater, R.layout.item_feed_ad_native, null, false, component);
  }

  @NonNull
  public static ItemFeedAdNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, which is then cast to this type.
    return (ItemFeedAdNativeBinding)bind(component, view, R.layout.item_feed_ad_native);
  }
}
