/*
 * Declares the binding for the liveblog web view layout. It exposes the web view and holds the
 * bound WebViewLiveblogViewModel, and a subclass implements setViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which inflate or bind only this layout.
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
 * Holds the web view of fragment_webview_liveblog; the fragment loads its content.
 */
public abstract class FragmentWebviewLiveblogBinding extends ViewDataBinding {
  /**
   * Holds the view with id webView, taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final WebView webView;

  /**
   * Set only through setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.WebViewLiveblogViewModel mViewModel;

  /**
   * The subclass gives 0 here, because no field of the layout is observed.
   */
  protected FragmentWebviewLiveblogBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.obrarix.wrapper.article.state.WebViewLiveblogViewModel viewModel);

  @Nullable
  public com.obrarix.wrapper.article.state.WebViewLiveblogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewLiveblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the liveblog layout; attachToRoot true also adds the view to root.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewLiveblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewLiveblogBinding>inflateInternal(inflater, R.layout.fragment_webview_liveblog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewLiveblogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the inflated view.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewLiveblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewLiveblogBinding>inflateInternal(inflater, R.layout.fragment_webview_liveblog, null, false, component);
  }

  @NonNull
  public static FragmentWebviewLiveblogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout and casts the base class's binding to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewLiveblogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewLiveblogBinding)bind(component, view, R.layout.fragment_webview_liveblog);
  }
}
