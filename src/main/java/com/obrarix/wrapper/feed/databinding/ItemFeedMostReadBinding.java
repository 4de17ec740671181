/*
 * Declares the binding for the most-read feed block: a RecyclerView, a title TextView and an
 * underline view from R.layout.item_feed_most_read, plus a bindable FeedViewItem.MostReadFeedItem.
 * Static inflate and bind factories create a concrete instance through the data binding runtime,
 * and the item setter is left to the subclass.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedMostReadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View underline;

  /**
   * Read back by getItem. It stays null until the subclass's setItem stores a value.
   */
  @Bindable
  protected FeedViewItem.MostReadFeedItem mItem;

  /**
   * Stores the three views once. They are final and non-null for the binding's lifetime.
   */
  protected ItemFeedMostReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedRecyclerView, TextView titleText, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRecyclerView = feedRecyclerView;
    this.titleText = titleText;
    this.underline = underline;
  }

  public abstract void setItem(@Nullable FeedViewItem.MostReadFeedItem item);

  @Nullable
  public FeedViewItem.MostReadFeedItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the component-taking overload with the default binding component. root and
   * attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static ItemFeedMostReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMostReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedMostReadBinding>inflateInternal(inflater, R.layout.item_feed_most_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves placement to the caller.
   */
  @NonNull
  public static ItemFeedMostReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMostReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedMostReadBinding>inflateInternal(inflater, R.layout.item_feed_most_read, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_feed_most_read, and the cast assumes that layout.
   */
  @NonNull
  public static ItemFeedMostReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMostReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedMostReadBinding)bind(component, view, R.layout.item_feed_most_read);
  }
}
