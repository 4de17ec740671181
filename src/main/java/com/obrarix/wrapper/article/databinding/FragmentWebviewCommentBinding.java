/*
 * Declares the binding for the comment web view layout. It exposes that layout's web view and
 * keeps the bound WebViewCommentViewModel, while a subclass implements setViewModel. The inflate
 * and bind overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones, which inflate or bind this layout only.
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

/**
 * Holds the web view of fragment_webview_comment; the fragment loads its content.
 */
public abstract class FragmentWebviewCommentBinding extends ViewDataBinding {
  /**
   * This is the view with id webView, stored from slot 1 of the subclass's mapping.
   */
  @NonNull
  public final WebView webView;

  /**
   * Changed only by setViewModel, and null until it is first called.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.WebViewCommentViewModel mViewModel;

  /**
   * The subclass passes 0 here, since the layout observes no fields.
   */
  protected FragmentWebviewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.obrarix.wrapper.article.state.WebViewCommentViewModel viewModel);

  @Nullable
  public com.obrarix.wrapper.article.state.WebViewCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the comment layout; with attachToRoot true the view is added to root as well.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewCommentBinding>inflateInternal(inflater, R.layout.fragment_webview_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the view.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewCommentBinding>inflateInternal(inflater, R.layout.fragment_webview_comment, null, false, component);
  }

  @NonNull
  public static FragmentWebviewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root; the base result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewCommentBinding)bind(component, view, R.layout.fragment_webview_comment);
  }
}
