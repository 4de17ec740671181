/*
 * Exposes typed references to the seven views of the item_article_info_item_start layout and holds
 * a bindable ArticleInfoCollectionItem. The static inflate and bind factories create instances
 * from a LayoutInflater or an existing view. setItem is left abstract;
 * ItemArticleInfoItemStartBindingImpl in this package stores the item without writing it to any
 * view.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem;
import com.obrarix.wrapper.common.views.ResizeableTextView;

public abstract class ItemArticleInfoItemStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgImageOverlay;

  /**
   * The layout root, which the subclass fills from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ResizeableTextView infoText;

  @NonNull
  public final ResizeableTextView infoTitleText;

  @NonNull
  public final ResizeableTextView umbrellaLine;

  /**
   * Holds whatever setItem received and is read back through getItem.
   */
  @Bindable
  protected ArticleInfoCollectionItem mItem;

  /**
   * The views arrive already located; _localFieldCount is the number of observable fields watched,
   * which is zero in ItemArticleInfoItemStartBindingImpl.
   */
  protected ItemArticleInfoItemStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView bgImage, @NonNull ImageView bgImageOverlay,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull ResizeableTextView infoText, @NonNull ResizeableTextView infoTitleText,
      @NonNull ResizeableTextView umbrellaLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bgImageOverlay = bgImageOverlay;
    this.container = container;
    this.icon = icon;
    this.infoText = infoText;
    this.infoTitleText = infoTitleText;
    this.umbrellaLine = umbrellaLine;
  }

  public abstract void setItem(@Nullable ArticleInfoCollectionItem item);

  @Nullable
  public ArticleInfoCollectionItem getItem() {
    // Returns null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemArticleInfoItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root if one is given, and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ItemArticleInfoItemStartBinding>inflateInternal(inflater, R.layout.item_article_info_item_start, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleInfoItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemArticleInfoItemStartBinding>inflateInternal(inflater, R.layout.item_article_info_item_start, null, false, component);
  }

  @NonNull
  public static ItemArticleInfoItemStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoItemStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_article_info_item_start layout, or the cast fails.
    return (ItemArticleInfoItemStartBinding)bind(component, view, R.layout.item_article_info_item_start);
  }
}
