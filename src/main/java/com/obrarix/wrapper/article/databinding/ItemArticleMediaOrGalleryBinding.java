/*
 * Exposes typed references to the six views of the item_article_media_or_gallery layout, including
 * a ShapeableImageView and a media type image, and holds a bindable
 * ArticleDetailViewItem.ContentItemMediaOrGallery. Instances come from the static inflate and bind
 * factories, which all resolve to R.layout.item_article_media_or_gallery. setItem is abstract and
 * left to a subclass.
 */
package com.obrarix.wrapper.article.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;

public abstract class ItemArticleMediaOrGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ShapeableImageView galleryZoom;

  @NonNull
  public final TextView imageDescriptionText;

  @NonNull
  public final TextView imageSourceText;

  @NonNull
  public final TextView mediaCaption;

  @NonNull
  public final ImageView mediaTypeImage;

  @Bindable
  protected ArticleDetailViewItem.ContentItemMediaOrGallery mItem;

  /**
   * The views arrive already located; _localFieldCount tells the base class how many observable
   * fields are watched.
   */
  protected ItemArticleMediaOrGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView articleImage,
      @NonNull ShapeableImageView galleryZoom, @NonNull TextView imageDescriptionText,
      @NonNull TextView imageSourceText, @NonNull TextView mediaCaption,
      @NonNull ImageView mediaTypeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.galleryZoom = galleryZoom;
    this.imageDescriptionText = imageDescriptionText;
    this.imageSourceText = imageSourceText;
    this.mediaCaption = mediaCaption;
    this.mediaTypeImage = mediaTypeImage;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.ContentItemMediaOrGallery item);

  @Nullable
  public ArticleDetailViewItem.ContentItemMediaOrGallery getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @NonNull
  public static ItemArticleMediaOrGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleMediaOrGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root if one is given, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<ItemArticleMediaOrGalleryBinding>inflateInternal(inflater, R.layout.item_article_media_or_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleMediaOrGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleMediaOrGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached and layout params from a parent are
    // not applied.
    return ViewDataBinding.<ItemArticleMediaOrGalleryBinding>inflateInternal(inflater, R.layout.item_article_media_or_gallery, null, false, component);
  }

  @NonNull
  public static ItemArticleMediaOrGalleryBinding bind(@NonNull View view) {
    // Uses the default binding component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleMediaOrGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding class fails.
    return (ItemArticleMediaOrGalleryBinding)bind(component, view, R.layout.item_article_media_or_gallery);
  }
}
