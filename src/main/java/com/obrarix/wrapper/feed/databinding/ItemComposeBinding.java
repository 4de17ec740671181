/*
 * Declares a binding for the item_compose layout that only exposes its ComposeView and has no
 * bindable variable. Overloads without a component forward the default component to deprecated
 * overloads that inflate the layout through ViewDataBinding, and bind wraps a view that was
 * already inflated from it.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;

public abstract class ItemComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The ComposeView is passed in already found, so callers can set its content without looking the
   * view up.
   */
  protected ItemComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters until a caller attaches
    // it.
    return ViewDataBinding.<ItemComposeBinding>inflateInternal(inflater, R.layout.item_compose, null, false, component);
  }

  public static ItemComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_compose, the layout whose id is passed here.
    return (ItemComposeBinding)bind(component, view, R.layout.item_compose);
  }
}
