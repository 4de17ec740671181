/*
 * Holds the RecyclerView handle and the bindable NumberedListItem for the numbered-list layout,
 * whose root view is that RecyclerView. Its static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and create the binding through
 * ViewDataBinding for R.layout.item_article_numbered_list. setItem is left to the subclass.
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

public abstract class ItemArticleNumberedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView numberedListRecyclerView;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected ArticleDetailViewItem.NumberedListItem mItem;

  protected ItemArticleNumberedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView numberedListRecyclerView) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberedListRecyclerView = numberedListRecyclerView;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.NumberedListItem item);

  @Nullable
  public ArticleDetailViewItem.NumberedListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleNumberedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNumberedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters; attachToRoot decides whether the new
    // RecyclerView is also added to it.
    return ViewDataBinding.<ItemArticleNumberedListBinding>inflateInternal(inflater, R.layout.item_article_numbered_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleNumberedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNumberedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<ItemArticleNumberedListBinding>inflateInternal(inflater, R.layout.item_article_numbered_list, null, false, component);
  }

  @NonNull
  public static ItemArticleNumberedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNumberedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the cast assumes the view came
    // from item_article_numbered_list.
    return (ItemArticleNumberedListBinding)bind(component, view, R.layout.item_article_numbered_list);
  }
}
