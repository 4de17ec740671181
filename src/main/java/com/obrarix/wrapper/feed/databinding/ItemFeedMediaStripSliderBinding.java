/*
 * Declares the view holder for the media-strip slider layout: five non-null view references and a
 * bindable FeedViewItem.MediaStripSliderItem. Static factories either inflate
 * R.layout.item_feed_media_strip_slider or attach to a view that is already inflated, and each one
 * returns a concrete subclass through the data binding runtime. The constructor only stores the
 * views. Filling them from the item is left to the subclass's setItem and the runtime's rebind
 * cycle.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedMediaStripSliderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton openIndexPageButton;

  @NonNull
  public final RecyclerView sliderRecyclerView;

  @NonNull
  public final ConstraintLayout sliderRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View underline;

  /**
   * Written by the subclass's setItem and read back by getItem, so it is null before any set and
   * after a null set.
   */
  @Bindable
  protected FeedViewItem.MediaStripSliderItem mItem;

  /**
   * Each view argument must already be resolved from the inflated layout. The fields are final, so
   * a binding keeps the same views for its whole lifetime.
   */
  protected ItemFeedMediaStripSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton openIndexPageButton, RecyclerView sliderRecyclerView,
      ConstraintLayout sliderRoot, TextView titleText, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openIndexPageButton = openIndexPageButton;
    this.sliderRecyclerView = sliderRecyclerView;
    this.sliderRoot = sliderRoot;
    this.titleText = titleText;
    this.underline = underline;
  }

  public abstract void setItem(@Nullable FeedViewItem.MediaStripSliderItem item);

  @Nullable
  public FeedViewItem.MediaStripSliderItem getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the new layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemFeedMediaStripSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaStripSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedMediaStripSliderBinding>inflateInternal(inflater, R.layout.item_feed_media_strip_slider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view carries no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemFeedMediaStripSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaStripSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedMediaStripSliderBinding>inflateInternal(inflater, R.layout.item_feed_media_strip_slider, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_feed_media_strip_slider, and the cast assumes
   * the view came from that layout.
   */
  @NonNull
  public static ItemFeedMediaStripSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaStripSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFeedMediaStripSliderBinding)bind(component, view, R.layout.item_feed_media_strip_slider);
  }
}
