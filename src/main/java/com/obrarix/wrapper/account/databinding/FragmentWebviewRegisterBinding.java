package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.account.R;

/**
 * Holds the web view of the registration page; the fragment loads its content.
 */
public abstract class FragmentWebviewRegisterBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected com.obrarix.wrapper.account.state.WebViewRegisterViewModel mViewModel;

  protected FragmentWebviewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.obrarix.wrapper.account.state.WebViewRegisterViewModel viewModel);

  @Nullable
  public com.obrarix.wrapper.account.state.WebViewRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewRegisterBinding>inflateInternal(inflater, R.layout.fragment_webview_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewRegisterBinding>inflateInternal(inflater, R.layout.fragment_webview_register, null, false, component);
  }

  @NonNull
  public static FragmentWebviewRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewRegisterBinding)bind(component, view, R.layout.fragment_webview_register);
  }
}
