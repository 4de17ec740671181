/*
 * Abstract binding for the item_feed_large layout: it exposes thirteen of the layout's views as
 * final fields and holds a bindable LargeOrMediumFeedItem. The subclass implements setItem and
 * reads mItem when binding. The static inflate and bind overloads resolve item_feed_large through
 * ViewDataBinding; the non-deprecated ones use DataBindingUtil's default component.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedLargeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headerFeedImage;

  @NonNull
  public final ImageView imageGalleryIcon;

  @NonNull
  public final RecyclerView imageSliderRecyclerView;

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
  public final TextView teaserText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  protected FeedViewItem.LargeOrMediumFeedItem mItem;

  /**
   * The views arrive already looked up by the subclass, in this parameter order. _localFieldCount
   * is how many observables the subclass watches.
   */
  protected ItemFeedLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView commentCountText, Guideline guideline, ImageView headerFeedImage,
      ImageView imageGalleryIcon, RecyclerView imageSliderRecyclerView, TextView kickerText,
      ImageView mediaTypeImage, TextView promotedText, ConstraintLayout rootLayout,
      ImageView rpPlusIcon, TextView teaserText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.commentCountText = commentCountText;
    this.guideline = guideline;
    this.headerFeedImage = headerFeedImage;
    this.imageGalleryIcon = imageGalleryIcon;
    this.imageSliderRecyclerView = imageSliderRecyclerView;
    this.kickerText = kickerText;
    this.mediaTypeImage = mediaTypeImage;
    this.promotedText = promotedText;
    this.rootLayout = rootLayout;
    this.rpPlusIcon = rpPlusIcon;
    this.teaserText = teaserText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the item in mItem and schedules a rebind.
   */
  public abstract void setItem(@Nullable FeedViewItem.LargeOrMediumFeedItem item);

  @Nullable
  public FeedViewItem.LargeOrMediumFeedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only serves as the
    // parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedLargeBinding>inflateInternal(inflater, R.layout.item_feed_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nowhere.
    return ViewDataBinding.<ItemFeedLargeBinding>inflateInternal(inflater, R.layout.item_feed_large, null, false, component);
  }

  @NonNull
  public static ItemFeedLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_feed_large.
    return (ItemFeedLargeBinding)bind(component, view, R.layout.item_feed_large);
  }
}
