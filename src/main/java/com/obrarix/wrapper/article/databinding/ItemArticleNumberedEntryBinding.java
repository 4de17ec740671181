/*
 * Declares typed handles for the circle image and the two text views, plus the bindable
 * NumberedItem, for the numbered-entry layout. Static inflate and bind factories create the
 * concrete binding for R.layout.item_article_numbered_entry. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones; setItem and the
 * rebind scheduling are left to the subclass.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem;
import com.obrarix.wrapper.common.views.ResizeableTextView;

public abstract class ItemArticleNumberedEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ResizeableTextView listNumberText;

  @NonNull
  public final ResizeableTextView listText;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected ArticleListElementsViewItem.NumberedItem mItem;

  /**
   * The views arrive already looked up from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemArticleNumberedEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage, ResizeableTextView listNumberText, ResizeableTextView listText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.listNumberText = listNumberText;
    this.listText = listText;
  }

  public abstract void setItem(@Nullable ArticleListElementsViewItem.NumberedItem item);

  @Nullable
  public ArticleListElementsViewItem.NumberedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleNumberedEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent for layout parameters; attachToRoot decides whether the new
    // hierarchy is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNumberedEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleNumberedEntryBinding>inflateInternal(inflater, R.layout.item_article_numbered_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleNumberedEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNumberedEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemArticleNumberedEntryBinding>inflateInternal(inflater, R.layout.item_article_numbered_entry, null, false, component);
  }

  @NonNull
  public static ItemArticleNumberedEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNumberedEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // the view was inflated from item_article_numbered_entry.
    return (ItemArticleNumberedEntryBinding)bind(component, view, R.layout.item_article_numbered_entry);
  }
}
