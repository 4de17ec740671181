/*
 * Binds the item_comments_closed layout to a typed object that exposes its two text views and its
 * divider as final fields, with static factories that either inflate the layout or attach to a
 * view already inflated. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_comments_closed. Where no component is given, DataBindingUtil's
 * default component is filled in. The library then builds the concrete subclass, which passes the
 * resolved views to the constructor.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;

public abstract class ItemCommentsClosedBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsDescription;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final View divider;

  /**
   * The views arrive already found in the inflated hierarchy, and _localFieldCount, the number of
   * observable fields the subclass tracks, goes to ViewDataBinding unchanged.
   */
  protected ItemCommentsClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentsDescription, TextView commentsTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsDescription = commentsDescription;
    this.commentsTitle = commentsTitle;
    this.divider = divider;
  }

  @NonNull
  public static ItemCommentsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comments_closed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsClosedBinding>inflateInternal(inflater, R.layout.item_comments_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comments_closed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsClosedBinding>inflateInternal(inflater, R.layout.item_comments_closed, null, false, component);
  }

  public static ItemCommentsClosedBinding bind(@NonNull View view) {
    // The view must be the root of an item_comments_closed hierarchy, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommentsClosedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentsClosedBinding)bind(component, view, R.layout.item_comments_closed);
  }
}
