/*
 * Declares typed view handles for the item_feed_ad layout and the static ways to obtain them:
 * inflate a fresh layout, with or without a parent, or bind a view already inflated from it. Each
 * public overload fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload that takes a component explicitly. Those overloads resolve the concrete subclass
 * through the library's inflateInternal or bind, using the same layout id.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Space topSpace;

  /**
   * Fields are final and set once here; the local field count tells the superclass how many
   * observable fields a subclass tracks.
   */
  protected ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Space bottomSpace, LinearLayout rootLayout, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomSpace = bottomSpace;
    this.rootLayout = rootLayout;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new root is added to parent; parent may also be given with
    // false just to supply layout params for the root.
    return ViewDataBinding.<ItemFeedAdBinding>inflateInternal(inflater, R.layout.item_feed_ad, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedAdBinding>inflateInternal(inflater, R.layout.item_feed_ad, null, false, component);
  }

  @NonNull
  public static ItemFeedAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_feed_ad inflation; the layout id selects the concrete
    // binding that is cast here.
    return (ItemFeedAdBinding)bind(component, view, R.layout.item_feed_ad);
  }
}
