/*
 * Typed access to the item_article_disclaimer layout: a disclaimer TextView and a divider View
 * inside a LinearLayout root, with no bindable variables. The static inflate and bind factories
 * ask the data binding library to build the concrete subclass for
 * R.layout.item_article_disclaimer. That subclass passes the located views to the protected
 * constructor, which stores them in final fields.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;

public abstract class ItemArticleDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerText;

  /**
   * Typed as a plain View, so any view class the layout uses for the divider fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observables to track.
   */
  protected ItemArticleDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disclaimerText, View divider, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemArticleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemArticleDisclaimerBinding>inflateInternal(inflater, R.layout.item_article_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<ItemArticleDisclaimerBinding>inflateInternal(inflater, R.layout.item_article_disclaimer, null, false, component);
  }

  @NonNull
  public static ItemArticleDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_article_disclaimer.
    return (ItemArticleDisclaimerBinding)bind(component, view, R.layout.item_article_disclaimer);
  }
}
