/*
 * Declares the view holder for the large inner podcast tile. It holds final references to the
 * tile's description, image, metadata and title views, along with the FeedForMePodcastItemInside
 * those views show. The static inflate overloads build it from
 * item_feed_for_me_podcast_inside_big, each short one passing the default binding component to a
 * longer one, and bind wraps a view that is already inflated from that layout. setItem is left
 * abstract for the concrete subclass, which fills the views from the item.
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
import com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside;

public abstract class ItemFeedForMePodcastInsideBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView metaData;

  @NonNull
  public final TextView title;

  @Bindable
  protected FeedForMePodcastItemInside mItem;

  /**
   * The caller must already have cast each view out of its slot. _localFieldCount is the number of
   * observables the subclass tracks, and it is passed unchanged to the base class.
   */
  protected ItemFeedForMePodcastInsideBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView image, TextView metaData,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.metaData = metaData;
    this.title = title;
  }

  public abstract void setItem(@Nullable FeedForMePodcastItemInside item);

  @Nullable
  public FeedForMePodcastItemInside getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedForMePodcastInsideBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedForMePodcastInsideBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedForMePodcastInsideBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: a given root supplies layout parameters, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFeedForMePodcastInsideBigBinding>inflateInternal(inflater, R.layout.item_feed_for_me_podcast_inside_big, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedForMePodcastInsideBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tile is inflated detached from any parent.
    return ViewDataBinding.<ItemFeedForMePodcastInsideBigBinding>inflateInternal(inflater, R.layout.item_feed_for_me_podcast_inside_big, null, false, component);
  }

  public static ItemFeedForMePodcastInsideBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedForMePodcastInsideBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only a view whose layout is item_feed_for_me_podcast_inside_big, which is
    // the id passed here.
    return (ItemFeedForMePodcastInsideBigBinding)bind(component, view, R.layout.item_feed_for_me_podcast_inside_big);
  }
}
