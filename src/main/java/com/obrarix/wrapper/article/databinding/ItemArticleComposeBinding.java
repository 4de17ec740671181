/*
 * Typed access to the item_article_compose layout, whose single view is a ComposeView and which
 * has no bindable variables. The static inflate and bind factories create the concrete subclass
 * through the data binding library for R.layout.item_article_compose. Nothing here sets content on
 * composeView.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;

public abstract class ItemArticleComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Stores the ComposeView that the subclass located.
   */
  protected ItemArticleComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ItemArticleComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the ComposeView is added to root before the binding is returned.
    return ViewDataBinding.<ItemArticleComposeBinding>inflateInternal(inflater, R.layout.item_article_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemArticleComposeBinding>inflateInternal(inflater, R.layout.item_article_compose, null, false, component);
  }

  @NonNull
  public static ItemArticleComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_article_compose.
    return (ItemArticleComposeBinding)bind(component, view, R.layout.item_article_compose);
  }
}
