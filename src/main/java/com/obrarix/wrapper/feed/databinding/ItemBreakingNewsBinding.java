/*
 * Declares the typed binding for a breaking-news feed row: it exposes four views of the
 * item_breaking_news layout and holds a nullable FeedViewItem.BreakingNewsItem that a subclass
 * setter stores and binds. The inflate overloads without a component forward the default component
 * to deprecated overloads that inflate the layout through ViewDataBinding, and bind wraps a view
 * of that layout that is already inflated.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemBreakingNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakingNewsText;

  /**
   * Shows how old the item is as a formatted string, filled by the subclass on each rebind.
   */
  @NonNull
  public final TextView minutesSincePublishText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass's executeBindings reads this for the title and minutes text; when it is null, the
   * title text is set to null.
   */
  @Bindable
  protected FeedViewItem.BreakingNewsItem mItem;

  /**
   * The arguments follow the order of the fields, not the order of the slots in the view array
   * that the subclass maps.
   */
  protected ItemBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakingNewsText, TextView minutesSincePublishText, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakingNewsText = breakingNewsText;
    this.minutesSincePublishText = minutesSincePublishText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable FeedViewItem.BreakingNewsItem item);

  @Nullable
  public FeedViewItem.BreakingNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_breaking_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is created without container layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<ItemBreakingNewsBinding>inflateInternal(inflater, R.layout.item_breaking_news, null, false, component);
  }

  public static ItemBreakingNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreakingNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBreakingNewsBinding)bind(component, view, R.layout.item_breaking_news);
  }
}
