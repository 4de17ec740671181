/*
 * Abstract binding for the article header item layout. It holds references to text and image
 * views, layout helpers, a Compose host, a resizable teaser text, a TouchableWebView, the nested
 * info-list binding and the HeaderItem variable. The constructor only stores the views passed in
 * by a concrete subclass, which maps the views and implements setItem. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the item_article_header layout
 * id. The overloads without a component use DataBindingUtil's default component.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.TouchableWebView;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;
import com.obrarix.wrapper.common.views.ResizeableTextView;

public abstract class ItemArticleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorsText;

  /**
   * ConstraintLayout barriers position other views from the edges of the views they reference, and
   * they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSmall;

  @NonNull
  public final ShapeableImageView galleryZoom;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView imageDescriptionText;

  @NonNull
  public final TextView imageSourceText;

  /**
   * This is the binding of an included layout, not a view, so its variables and rebinds are
   * separate from this binding's item.
   */
  @NonNull
  public final ItemArticleInfoListBinding infoCollection;

  /**
   * A Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space kickerSpace;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final TextView mediaCaption;

  @NonNull
  public final ImageView mediaTypeImage;

  @NonNull
  public final TextView promotedText;

  @NonNull
  public final TextView readingTime;

  @NonNull
  public final ImageView rpPlusIcon;

  /**
   * A ComposeView hosts Compose content inside this view-based layout, and its content is set by
   * calling setContent on it.
   */
  @NonNull
  public final ComposeView summaryComposable;

  @NonNull
  public final ResizeableTextView teaserText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * This is the same custom web view type that the full-screen item binding uses.
   */
  @NonNull
  public final TouchableWebView webView;

  /**
   * Backing field for getItem, written through the subclass's setItem.
   */
  @Bindable
  protected ArticleDetailViewItem.HeaderItem mItem;

  protected ItemArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorsText, Barrier barrier, Barrier barrier2, View divider, View dividerSmall,
      ShapeableImageView galleryZoom, ImageView headerImage, TextView imageDescriptionText,
      TextView imageSourceText, ItemArticleInfoListBinding infoCollection, Space kickerSpace,
      TextView kickerText, TextView mediaCaption, ImageView mediaTypeImage, TextView promotedText,
      TextView readingTime, ImageView rpPlusIcon, ComposeView summaryComposable,
      ResizeableTextView teaserText, TextView timeText, TextView titleText,
      TouchableWebView webView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorsText = authorsText;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.divider = divider;
    this.dividerSmall = dividerSmall;
    this.galleryZoom = galleryZoom;
    this.headerImage = headerImage;
    this.imageDescriptionText = imageDescriptionText;
    this.imageSourceText = imageSourceText;
    this.infoCollection = infoCollection;
    this.kickerSpace = kickerSpace;
    this.kickerText = kickerText;
    this.mediaCaption = mediaCaption;
    this.mediaTypeImage = mediaTypeImage;
    this.promotedText = promotedText;
    this.readingTime = readingTime;
    this.rpPlusIcon = rpPlusIcon;
    this.summaryComposable = summaryComposable;
    this.teaserText = teaserText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.HeaderItem item);

  @Nullable
  public ArticleDetailViewItem.HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleHeaderBinding>inflateInternal(inflater, R.layout.item_article_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the header view is returned unattached.
    return ViewDataBinding.<ItemArticleHeaderBinding>inflateInternal(inflater, R.layout.item_article_header, null, false, component);
  }

  public static ItemArticleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_article_header. A view from another layout
    // maps to a different binding type, and the cast fails.
    return (ItemArticleHeaderBinding)bind(component, view, R.layout.item_article_header);
  }
}
