/*
 * Declares the typed view handles and the podcast item variable for the item_article_podcast
 * layout, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The concrete subclass
 * supplies setItem and the rebinding logic. Callers use inflate to create a new view tree, or bind
 * when a view tree from this layout already exists.
 */
package com.obrarix.wrapper.article.databinding;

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
import com.obrarix.wrapper.article.R;

/**
 * A podcast episode inside an article: image, title, subtitle and time; the episode is loaded after binding.
 */
public abstract class ItemArticlePodcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout podcastMainLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView metaData;

  @NonNull
  public final ImageView audioPlayerStartStop;

  /**
   * Holds the last value passed to setItem and may be null; getItem returns it unchanged.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.PodcastItem mItem;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observables it may track for this binding.
   */
  protected ItemArticlePodcastBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout podcastMainLayout, ImageView image, TextView title, TextView subTitle, TextView metaData, ImageView audioPlayerStartStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.podcastMainLayout = podcastMainLayout;
    this.image = image;
    this.title = title;
    this.subTitle = subTitle;
    this.metaData = metaData;
    this.audioPlayerStartStop = audioPlayerStartStop;
  }

  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.PodcastItem item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.PodcastItem getItem() {
    return mItem;
  }

  /**
   * root supplies layout params for the new root view. With attachToRoot true, the new view is
   * also added to root.
   */
  @NonNull
  public static ItemArticlePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticlePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticlePodcastBinding>inflateInternal(inflater, R.layout.item_article_podcast, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout_* attributes of the root are not resolved, so the caller must
   * give the view layout params when adding it.
   */
  @NonNull
  public static ItemArticlePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticlePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticlePodcastBinding>inflateInternal(inflater, R.layout.item_article_podcast, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_article_podcast.
   */
  @NonNull
  public static ItemArticlePodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component is passed through unchanged; the one-argument form passes the default
   * component instead.
   */
  @Deprecated
  @NonNull
  public static ItemArticlePodcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticlePodcastBinding)bind(component, view, R.layout.item_article_podcast);
  }
}
