/*
 * Exposes typed references to the views of the item_article_info_item_normal layout, including the
 * binding of its included consent part, and holds the bindable item that a subclass writes into
 * those views. Callers get an instance from the static inflate or bind factories and then call
 * setItem, which ItemArticleInfoItemNormalBindingImpl in this package implements along with the
 * view updates.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem;
import com.obrarix.wrapper.common.views.ResizeableTextView;

public abstract class ItemArticleInfoItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  @NonNull
  public final ResizeableTextView infoText;

  @NonNull
  public final ResizeableTextView infoTitleText;

  /**
   * This is the binding of an included layout rather than a plain view, so the subclass forwards
   * lifecycle, invalidation and rebinds to it.
   */
  @NonNull
  public final ItemArticlePartConsentBinding itemArticlePartConsent;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ArticleInfoCollectionItem mItem;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected ItemArticleInfoItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View gradient, @NonNull ResizeableTextView infoText,
      @NonNull ResizeableTextView infoTitleText,
      @NonNull ItemArticlePartConsentBinding itemArticlePartConsent,
      @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.infoText = infoText;
    this.infoTitleText = infoTitleText;
    this.itemArticlePartConsent = itemArticlePartConsent;
    this.webView = webView;
  }

  /**
   * Implementations store the item and decide whether the views change at once or on a later
   * rebind.
   */
  public abstract void setItem(@Nullable ArticleInfoCollectionItem item);

  @Nullable
  public ArticleInfoCollectionItem getItem() {
    // Returns null until setItem has been called with a value.
    return mItem;
  }

  @NonNull
  public static ItemArticleInfoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when one is given, and attaches the result to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemArticleInfoItemNormalBinding>inflateInternal(inflater, R.layout.item_article_info_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleInfoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached and the caller must add it.
    return ViewDataBinding.<ItemArticleInfoItemNormalBinding>inflateInternal(inflater, R.layout.item_article_info_item_normal, null, false, component);
  }

  @NonNull
  public static ItemArticleInfoItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoItemNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_article_info_item_normal layout, or the cast
    // fails.
    return (ItemArticleInfoItemNormalBinding)bind(component, view, R.layout.item_article_info_item_normal);
  }
}
