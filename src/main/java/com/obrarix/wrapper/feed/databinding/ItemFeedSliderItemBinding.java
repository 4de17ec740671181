/*
 * Declares the binding for a single slider card from R.layout.item_feed_slider_item: a header
 * image, gallery and rpPlusIcon images, kicker, promoted and title texts, and the root
 * ConstraintLayout. It has no bindable variable. The factories produce an instance whose public
 * view fields callers fill directly.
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

import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerFeedImage;

  @NonNull
  public final ImageView imageGalleryIcon;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final TextView promotedText;

  /**
   * The root of the layout (slot 0), kept in a public field so callers can reach the card's
   * container.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rpPlusIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the layout's slot order. The subclass maps each slot to its
   * matching parameter.
   */
  protected ItemFeedSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerFeedImage, ImageView imageGalleryIcon, TextView kickerText,
      TextView promotedText, ConstraintLayout rootLayout, ImageView rpPlusIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFeedImage = headerFeedImage;
    this.imageGalleryIcon = imageGalleryIcon;
    this.kickerText = kickerText;
    this.promotedText = promotedText;
    this.rootLayout = rootLayout;
    this.rpPlusIcon = rpPlusIcon;
    this.titleText = titleText;
  }

  /**
   * Uses the default component. attachToRoot true adds the card to root, and false only takes
   * layout parameters from root.
   */
  @NonNull
  public static ItemFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSliderItemBinding>inflateInternal(inflater, R.layout.item_feed_slider_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card gets no layout parameters from one.
   */
  @NonNull
  public static ItemFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSliderItemBinding>inflateInternal(inflater, R.layout.item_feed_slider_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_feed_slider_item, and the cast assumes that layout.
   */
  @NonNull
  public static ItemFeedSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedSliderItemBinding)bind(component, view, R.layout.item_feed_slider_item);
  }
}
