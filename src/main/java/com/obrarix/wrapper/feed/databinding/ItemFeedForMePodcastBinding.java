/*
 * Declares the view holder for the podcast feed card. It keeps final references to the card's
 * text, image, button, list and divider views, plus the two included sub-layouts, and holds the
 * ForMePodcastViewModel those views are driven from. The static inflate and bind methods build an
 * instance for the item_feed_for_me_podcast layout, with each short overload passing the default
 * binding component to a longer one. setViewModel is left abstract for the concrete subclass,
 * which does the actual wiring of views to the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.state.ForMePodcastViewModel;

public abstract class ItemFeedForMePodcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  /**
   * An included layout is exposed as its own binding rather than as a view, so its view is reached
   * through getRoot().
   */
  @NonNull
  public final ItemFeedForMeEmptyBinding emptyItem;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final TextView kickerText;

  /**
   * This is the second included layout, also held as a binding, whose root is reached the same
   * way.
   */
  @NonNull
  public final PartPodcastLoadingSkeletonBinding loadingSkeleton;

  @NonNull
  public final ConstraintLayout podcastMainLayout;

  @NonNull
  public final MaterialButton showButton;

  @NonNull
  public final ImageView showSettingsImage;

  @NonNull
  public final RecyclerView sliderRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View underline;

  @Bindable
  protected ForMePodcastViewModel mViewModel;

  /**
   * The caller must already have cast each view out of its mapped slot. _localFieldCount is the
   * number of observables the subclass tracks, and it is handed straight to the base class.
   */
  protected ItemFeedForMePodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ItemFeedForMeEmptyBinding emptyItem, TextView hideText,
      TextView kickerText, PartPodcastLoadingSkeletonBinding loadingSkeleton,
      ConstraintLayout podcastMainLayout, MaterialButton showButton, ImageView showSettingsImage,
      RecyclerView sliderRecyclerView, TextView titleText, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.emptyItem = emptyItem;
    this.hideText = hideText;
    this.kickerText = kickerText;
    this.loadingSkeleton = loadingSkeleton;
    this.podcastMainLayout = podcastMainLayout;
    this.showButton = showButton;
    this.showSettingsImage = showSettingsImage;
    this.sliderRecyclerView = sliderRecyclerView;
    this.titleText = titleText;
    this.underline = underline;
  }

  public abstract void setViewModel(@Nullable ForMePodcastViewModel viewModel);

  @Nullable
  public ForMePodcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedForMePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedForMePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedForMePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: a given root supplies layout parameters, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFeedForMePodcastBinding>inflateInternal(inflater, R.layout.item_feed_for_me_podcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedForMePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached from any parent.
    return ViewDataBinding.<ItemFeedForMePodcastBinding>inflateInternal(inflater, R.layout.item_feed_for_me_podcast, null, false, component);
  }

  public static ItemFeedForMePodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedForMePodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_feed_for_me_podcast instead of inflating a
    // new one, and casts the result to this type.
    return (ItemFeedForMePodcastBinding)bind(component, view, R.layout.item_feed_for_me_podcast);
  }
}
