/*
 * Declares the binding for the small feed card from R.layout.item_feed_small: feed, gallery,
 * media-type and rpPlusIcon images, kicker, promoted and title texts, and the root
 * ConstraintLayout, plus a bindable FeedViewItem.SmallFeedItem. Static factories inflate the
 * layout or bind an existing view through the data binding runtime. The concrete subclass supplies
 * setItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final ImageView imageGalleryIcon;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final ImageView mediaTypeImage;

  @NonNull
  public final TextView promotedText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rpPlusIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Backing field for getItem. It is null until a subclass's setItem stores a value.
   */
  @Bindable
  protected FeedViewItem.SmallFeedItem mItem;

  /**
   * Each parameter goes into a final non-null field, so the view references never change after
   * construction.
   */
  protected ItemFeedSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedImage, ImageView imageGalleryIcon, TextView kickerText,
      ImageView mediaTypeImage, TextView promotedText, ConstraintLayout rootLayout,
      ImageView rpPlusIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedImage = feedImage;
    this.imageGalleryIcon = imageGalleryIcon;
    this.kickerText = kickerText;
    this.mediaTypeImage = mediaTypeImage;
    this.promotedText = promotedText;
    this.rootLayout = rootLayout;
    this.rpPlusIcon = rpPlusIcon;
    this.titleText = titleText;
  }

  /**
   * The subclass defines this method, and the subclass alone decides whether storing an item also
   * triggers a rebind.
   */
  public abstract void setItem(@Nullable FeedViewItem.SmallFeedItem item);

  @Nullable
  public FeedViewItem.SmallFeedItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ItemFeedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and both inflate paths end in inflateInternal with the
   * item_feed_small resource.
   */
  @NonNull
  @Deprecated
  public static ItemFeedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSmallBinding>inflateInternal(inflater, R.layout.item_feed_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSmallBinding>inflateInternal(inflater, R.layout.item_feed_small, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_feed_small, and the cast assumes that layout.
   */
  @NonNull
  public static ItemFeedSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedSmallBinding)bind(component, view, R.layout.item_feed_small);
  }
}
