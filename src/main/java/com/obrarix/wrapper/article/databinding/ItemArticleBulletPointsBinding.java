/*
 * Typed access to the item_article_bullet_points layout, whose root is a RecyclerView, together
 * with a bindable BulletPointsItem. The static inflate and bind factories create the concrete
 * subclass through the data binding library for R.layout.item_article_bullet_points. That subclass
 * locates the RecyclerView, passes it to the protected constructor, and implements setItem.
 * getItem returns the last stored item, or null.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;

public abstract class ItemArticleBulletPointsBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bulletPointsRecyclerView;

  /**
   * Bound under BR.item so that generic setVariable calls reach setItem.
   */
  @Bindable
  protected ArticleDetailViewItem.BulletPointsItem mItem;

  protected ItemArticleBulletPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bulletPointsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPointsRecyclerView = bulletPointsRecyclerView;
  }

  /**
   * Implemented by the subclass, which decides what happens when an item is stored.
   */
  public abstract void setItem(@Nullable ArticleDetailViewItem.BulletPointsItem item);

  @Nullable
  public ArticleDetailViewItem.BulletPointsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleBulletPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBulletPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to the library unchanged, along with the parent and attach choice.
    return ViewDataBinding.<ItemArticleBulletPointsBinding>inflateInternal(inflater, R.layout.item_article_bullet_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBulletPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBulletPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view.
    return ViewDataBinding.<ItemArticleBulletPointsBinding>inflateInternal(inflater, R.layout.item_article_bullet_points, null, false, component);
  }

  @NonNull
  public static ItemArticleBulletPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBulletPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_article_bullet_points.
    return (ItemArticleBulletPointsBinding)bind(component, view, R.layout.item_article_bullet_points);
  }
}
