/*
 * Typed holder for the item_article_author layout, exposing its single TextView and a bindable
 * AuthorAbbreviationItem. The static inflate and bind factories go through the data binding
 * library for R.layout.item_article_author, which creates the concrete subclass. That subclass
 * implements setItem. getItem returns whatever was last stored in mItem, or null if nothing has
 * been set.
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

public abstract class ItemArticleAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleAuthorAbbreviation;

  @Bindable
  protected ArticleDetailViewItem.AuthorAbbreviationItem mItem;

  protected ItemArticleAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleAuthorAbbreviation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleAuthorAbbreviation = articleAuthorAbbreviation;
  }

  /**
   * Abstract, so the concrete binding decides what storing an item does.
   */
  public abstract void setItem(@Nullable ArticleDetailViewItem.AuthorAbbreviationItem item);

  @Nullable
  public ArticleDetailViewItem.AuthorAbbreviationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemArticleAuthorBinding>inflateInternal(inflater, R.layout.item_article_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAuthorBinding>inflateInternal(inflater, R.layout.item_article_author, null, false, component);
  }

  @NonNull
  public static ItemArticleAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_article_author layout; the cast narrows the library's
    // general binding type.
    return (ItemArticleAuthorBinding)bind(component, view, R.layout.item_article_author);
  }
}
