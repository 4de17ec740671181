/*
 * Gives typed access to the resizeable text view of item_article_text and a ContentItemText
 * variable. Static factories either inflate that layout or bind an existing view from it. All the
 * factories pass the same layout resource to the base ViewDataBinding helpers, and the subclass
 * implements setItem.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.common.views.ResizeableTextView;

/**
 * Holds the text view of item_article_text; the adapter sets its HTML text itself.
 */
public abstract class ItemArticleTextBinding extends ViewDataBinding {
  @NonNull
  public final ResizeableTextView articleText;

  /**
   * Holds whatever setItem last received, possibly null; getItem returns it as is.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemText mItem;

  /**
   * articleText is supplied already found and cast by the subclass.
   */
  protected ItemArticleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ResizeableTextView articleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleText = articleText;
  }

  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemText item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemText getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextBinding>inflateInternal(inflater, R.layout.item_article_text, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are dropped, so the caller must provide layout
   * params.
   */
  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextBinding>inflateInternal(inflater, R.layout.item_article_text, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_article_text.
   */
  @NonNull
  public static ItemArticleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed straight to the base bind; the one-argument form passes the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemArticleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleTextBinding)bind(component, view, R.layout.item_article_text);
  }
}
