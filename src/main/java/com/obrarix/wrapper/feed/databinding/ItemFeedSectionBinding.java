/*
 * Declares the binding for a feed section layout from R.layout.item_feed_section: a ComposeView
 * title, a RecyclerView for articles and a button. It declares no bindable variable, so callers
 * get an instance from the inflate or bind factories and fill the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final MaterialButton openIndexPageButton;

  /**
   * This is a ComposeView, not a TextView, so its content is set through Compose by the caller
   * rather than as plain text.
   */
  @NonNull
  public final ComposeView titleText;

  /**
   * Keeps the three views in final fields, and passes the local field count through to the base
   * class.
   */
  protected ItemFeedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecyclerView, MaterialButton openIndexPageButton, ComposeView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.openIndexPageButton = openIndexPageButton;
    this.titleText = titleText;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemFeedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and both inflate paths end in inflateInternal with this layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ItemFeedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSectionBinding>inflateInternal(inflater, R.layout.item_feed_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSectionBinding>inflateInternal(inflater, R.layout.item_feed_section, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_feed_section.
   */
  @NonNull
  public static ItemFeedSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedSectionBinding)bind(component, view, R.layout.item_feed_section);
  }
}
