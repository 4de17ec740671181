/*
 * Exposes typed references to the six views of the item_article_info_list layout, among them a
 * ViewPager2, two arrow images and a counter text, and holds a bindable
 * ArticleDetailViewItem.InfoCollectionItem. The static inflate and bind factories build instances.
 * ItemArticleInfoListBindingImpl in this package implements setItem by storing the item only, so
 * filling the pager and counter is left to code that uses these fields.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;

public abstract class ItemArticleInfoListBinding extends ViewDataBinding {
  /**
   * The layout root, taken from slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout infoListRoot;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final TextView numberOfMaxNumberText;

  @NonNull
  public final ImageView previousArrow;

  @NonNull
  public final CardView roundOverlay;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored by setItem; no binding expression in ItemArticleInfoListBindingImpl reads it.
   */
  @Bindable
  protected ArticleDetailViewItem.InfoCollectionItem mItem;

  /**
   * The views arrive already located by the subclass; _localFieldCount is zero there.
   */
  protected ItemArticleInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout infoListRoot, @NonNull ImageView nextArrow,
      @NonNull TextView numberOfMaxNumberText, @NonNull ImageView previousArrow,
      @NonNull CardView roundOverlay, @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoListRoot = infoListRoot;
    this.nextArrow = nextArrow;
    this.numberOfMaxNumberText = numberOfMaxNumberText;
    this.previousArrow = previousArrow;
    this.roundOverlay = roundOverlay;
    this.viewPager = viewPager;
  }

  public abstract void setItem(@Nullable ArticleDetailViewItem.InfoCollectionItem item);

  @Nullable
  public ArticleDetailViewItem.InfoCollectionItem getItem() {
    // Returns null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ItemArticleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemArticleInfoListBinding>inflateInternal(inflater, R.layout.item_article_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemArticleInfoListBinding>inflateInternal(inflater, R.layout.item_article_info_list, null, false, component);
  }

  @NonNull
  public static ItemArticleInfoListBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_article_info_list layout; any other layout fails
    // the cast.
    return (ItemArticleInfoListBinding)bind(component, view, R.layout.item_article_info_list);
  }
}
