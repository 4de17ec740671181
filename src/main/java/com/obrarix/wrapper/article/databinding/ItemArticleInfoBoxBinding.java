/*
 * Declares the binding type for the info box layout. It holds the layout's two text views and a
 * bindable InfoBoxItem, and provides static inflate and bind factories for the
 * item_article_info_box resource. Subclasses implement setItem and write the item's data into the
 * views.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;
import com.obrarix.wrapper.common.views.ResizeableTextView;

public abstract class ItemArticleInfoBoxBinding extends ViewDataBinding {
  @NonNull
  public final ResizeableTextView text;

  @NonNull
  public final TextView title;

  /**
   * Read through getItem and set only through a subclass's setItem, which also schedules a rebind.
   */
  @Bindable
  protected ArticleDetailViewItem.InfoBoxItem mItem;

  protected ItemArticleInfoBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResizeableTextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.InfoBoxItem item);

  @Nullable
  public ArticleDetailViewItem.InfoBoxItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_article_info_box under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemArticleInfoBoxBinding>inflateInternal(inflater, R.layout.item_article_info_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemArticleInfoBoxBinding>inflateInternal(inflater, R.layout.item_article_info_box, null, false, component);
  }

  public static ItemArticleInfoBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleInfoBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view comes from the info box
    // layout.
    return (ItemArticleInfoBoxBinding)bind(component, view, R.layout.item_article_info_box);
  }
}
