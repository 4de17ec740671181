/*
 * Abstract binding for the item_feed_image layout: it holds the layout's single ImageView and a
 * bindable ImageViewItem that the subclass sets through setItem. The static inflate and bind
 * overloads all resolve item_feed_image through ViewDataBinding; the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.ImageViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written by the subclass's setItem; null until an item is set, and getItem returns it as is.
   */
  @Bindable
  protected ImageViewItem mItem;

  protected ItemFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable ImageViewItem item);

  @Nullable
  public ImageViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root is used only as
    // the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nowhere.
    return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, null, false, component);
  }

  @NonNull
  public static ItemFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_feed_image.
    return (ItemFeedImageBinding)bind(component, view, R.layout.item_feed_image);
  }
}
