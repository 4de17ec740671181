/*
 * Abstract binding for the embedded web view item layout. It exposes the WebView, the binding of
 * the consent layout included inside that layout, and the EmbeddedItem variable. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_article_embedded_web_view layout id. The overloads that take no component fill in
 * DataBindingUtil's default component. A concrete subclass supplies setItem and is the object
 * those calls return.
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
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;

public abstract class ItemArticleEmbeddedWebViewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so the consent layout's
   * own bindings are run through this binding's rebind passes.
   */
  @NonNull
  public final ItemArticlePartConsentBinding itemArticlePartConsent;

  @NonNull
  public final WebView webView;

  /**
   * Backing field for getItem, which is written only by a subclass through setItem.
   */
  @Bindable
  protected ArticleDetailViewItem.EmbeddedItem mItem;

  protected ItemArticleEmbeddedWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemArticlePartConsentBinding itemArticlePartConsent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArticlePartConsent = itemArticlePartConsent;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.EmbeddedItem item);

  @Nullable
  public ArticleDetailViewItem.EmbeddedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleEmbeddedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleEmbeddedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleEmbeddedWebViewBinding>inflateInternal(inflater, R.layout.item_article_embedded_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleEmbeddedWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleEmbeddedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is returned unattached
    // and the caller must add it to a container.
    return ViewDataBinding.<ItemArticleEmbeddedWebViewBinding>inflateInternal(inflater, R.layout.item_article_embedded_web_view, null, false, component);
  }

  public static ItemArticleEmbeddedWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleEmbeddedWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another layout yields a
    // binding of another type, and the cast then fails.
    return (ItemArticleEmbeddedWebViewBinding)bind(component, view, R.layout.item_article_embedded_web_view);
  }
}
