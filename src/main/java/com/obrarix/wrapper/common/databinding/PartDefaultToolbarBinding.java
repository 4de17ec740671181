/*
 * Base type for the toolbar layout binding. It holds final references to the four views, plus
 * static entry points that inflate part_default_toolbar or bind a view that is already inflated.
 * Each inflate overload without a component argument fetches DataBindingUtil's default component
 * and delegates to the deprecated overload. That overload calls inflateInternal with the layout
 * id.
 */
package com.obrarix.wrapper.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.common.R;

/**
 * Binding for the app toolbar included in the main activity: back button, centred title and
 * profile icon.
 */
public abstract class PartDefaultToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIconText;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * The subclass passes the views already cast from its mapped bindings array, so these fields are
   * set once and never change.
   */
  protected PartDefaultToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIconText, ImageView profileIcon, Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconText = backIconText;
    this.profileIcon = profileIcon;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static PartDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartDefaultToolbarBinding>inflateInternal(inflater, R.layout.part_default_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PartDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the inflated root view comes back detached.
    return ViewDataBinding.<PartDefaultToolbarBinding>inflateInternal(inflater, R.layout.part_default_toolbar, null, false, component);
  }

  public static PartDefaultToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartDefaultToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a part_default_toolbar layout.
    return (PartDefaultToolbarBinding)bind(component, view, R.layout.part_default_toolbar);
  }
}
