/*
 * Abstract binding for the full-screen web view item layout, whose only exposed view is a
 * TouchableWebView, together with the FullScreenEmbeddedItem variable. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the
 * item_article_full_screen_webview layout id. The overloads that take no component use
 * DataBindingUtil's default component. setItem is left to the concrete subclass.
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
import com.obrarix.wrapper.article.TouchableWebView;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;

public abstract class ItemArticleFullScreenWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TouchableWebView webView;

  /**
   * Read by getItem and by the subclass's click callback, and written only through setItem.
   */
  @Bindable
  protected ArticleDetailViewItem.FullScreenEmbeddedItem mItem;

  protected ItemArticleFullScreenWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.FullScreenEmbeddedItem item);

  @Nullable
  public ArticleDetailViewItem.FullScreenEmbeddedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleFullScreenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFullScreenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleFullScreenWebviewBinding>inflateInternal(inflater, R.layout.item_article_full_screen_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleFullScreenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFullScreenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, for the caller to add
    // where needed.
    return ViewDataBinding.<ItemArticleFullScreenWebviewBinding>inflateInternal(inflater, R.layout.item_article_full_screen_webview, null, false, component);
  }

  public static ItemArticleFullScreenWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleFullScreenWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another layout maps to
    // a different binding type, and the cast then throws.
    return (ItemArticleFullScreenWebviewBinding)bind(component, view, R.layout.item_article_full_screen_webview);
  }
}
