/*
 * Declares the view references of the native breaker ad layout, together with static factories
 * that produce a binding for it. A binding comes either from inflating item_native_breaker_ad or
 * from binding a view already inflated from that layout. A concrete subclass passes the views to
 * the constructor, and callers then use them through the public final fields. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obrarix.wrapper.article.R;

/**
 * A native breaker ad between article blocks: dividers, kicker, title and image inside the ad view.
 */
public abstract class ItemNativeBreakerAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider2;

  @NonNull
  public final View space;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. Each view
   * argument is stored unchanged, so the argument order must match the slot order that the
   * subclass reads.
   */
  protected ItemNativeBreakerAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View divider1, NativeAdView nativeAdView, TextView kickerText, TextView titleText, ImageView image, View divider2, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider1 = divider1;
    this.nativeAdView = nativeAdView;
    this.kickerText = kickerText;
    this.titleText = titleText;
    this.image = image;
    this.divider2 = divider2;
    this.space = space;
  }

  @NonNull
  public static ItemNativeBreakerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With a root and attachToRoot
    // false, the root supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeBreakerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeBreakerAdBinding>inflateInternal(inflater, R.layout.item_native_breaker_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeBreakerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeBreakerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is detached and the layout params on its XML root
    // are not resolved against any container.
    return ViewDataBinding.<ItemNativeBreakerAdBinding>inflateInternal(inflater, R.layout.item_native_breaker_ad, null, false, component);
  }

  @NonNull
  public static ItemNativeBreakerAdBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeBreakerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_native_breaker_ad, because that
    // layout id is what ViewDataBinding.bind is asked to bind.
    return (ItemNativeBreakerAdBinding)bind(component, view, R.layout.item_native_breaker_ad);
  }
}
