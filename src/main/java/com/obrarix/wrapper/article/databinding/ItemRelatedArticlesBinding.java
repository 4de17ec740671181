/*
 * Declares the view reference for the related-articles list and the RelatedArticlesItem bound to
 * it, with factories that inflate item_related_articles or bind an existing view. The subclass
 * implements setItem to store the item and schedule a binding pass, and getItem returns the stored
 * value. The overloads without a component pass DataBindingUtil's default component on.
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

/**
 * Holds the list of related articles under an article.
 */
public abstract class ItemRelatedArticlesBinding extends ViewDataBinding {
  /**
   * The list view is fixed at construction and reached through this field.
   */
  @NonNull
  public final RecyclerView relatedArticlesRecyclerView;

  @Bindable
  protected com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.RelatedArticlesItem mItem;

  protected ItemRelatedArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView relatedArticlesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedArticlesRecyclerView = relatedArticlesRecyclerView;
  }

  /**
   * Implementations store the item and request a rebind. null is accepted.
   */
  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.RelatedArticlesItem item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.RelatedArticlesItem getItem() {
    // Returns null until setItem has been called with a non-null item.
    return mItem;
  }

  @NonNull
  public static ItemRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelatedArticlesBinding>inflateInternal(inflater, R.layout.item_related_articles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is detached.
    return ViewDataBinding.<ItemRelatedArticlesBinding>inflateInternal(inflater, R.layout.item_related_articles, null, false, component);
  }

  @NonNull
  public static ItemRelatedArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_related_articles.
    return (ItemRelatedArticlesBinding)bind(component, view, R.layout.item_related_articles);
  }
}
