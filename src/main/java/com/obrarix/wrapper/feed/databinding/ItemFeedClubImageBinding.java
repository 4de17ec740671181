/*
 * Declares the binding for item_feed_club_image, which exposes no view fields and carries one
 * bindable variable, the FeedClubImageViewItem held in mItem. A caller sets it through the
 * abstract setItem, which the subclass implements to record the change and schedule a rebind, and
 * reads it back with getItem. The static inflate and bind overloads obtain the binding from
 * R.layout.item_feed_club_image, filling in the default binding component where none is passed.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.forme.FeedClubImageViewItem;

public abstract class ItemFeedClubImageBinding extends ViewDataBinding {
  @Bindable
  protected FeedClubImageViewItem mItem;

  protected ItemFeedClubImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedClubImageViewItem item);

  @Nullable
  public FeedClubImageViewItem getItem() {
    // Null until setItem is first called, and null again whenever null is set.
    return mItem;
  }

  @NonNull
  public static ItemFeedClubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedClubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedClubImageBinding>inflateInternal(inflater, R.layout.item_feed_club_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFeedClubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedClubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedClubImageBinding>inflateInternal(inflater, R.layout.item_feed_club_image, null, false, component);
  }

  @NonNull
  public static ItemFeedClubImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedClubImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedClubImageBinding)bind(component, view, R.layout.item_feed_club_image);
  }
}
