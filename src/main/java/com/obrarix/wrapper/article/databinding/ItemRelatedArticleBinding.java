/*
 * Holds the views of a related article row and the ArticleRelatedViewItem they show, with
 * factories that inflate item_related_article or bind an existing view. The subclass implements
 * setItem to store the item and schedule a binding pass, and getItem returns the stored value. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take one.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.article.R;

/**
 * One related article: kicker, title and image, with the root as click target.
 */
public abstract class ItemRelatedArticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView relatedArticleImage;

  @Bindable
  protected com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem mItem;

  /**
   * Stores the four views in the order the subclass passes them. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemRelatedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView kickerText, TextView titleText, ImageView relatedArticleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.kickerText = kickerText;
    this.titleText = titleText;
    this.relatedArticleImage = relatedArticleImage;
  }

  /**
   * null is accepted. The subclass then binds empty text and hides the optional parts.
   */
  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem getItem() {
    // Returns null until setItem has been called with a non-null item.
    return mItem;
  }

  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelatedArticleBinding>inflateInternal(inflater, R.layout.item_related_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is detached.
    return ViewDataBinding.<ItemRelatedArticleBinding>inflateInternal(inflater, R.layout.item_related_article, null, false, component);
  }

  @NonNull
  public static ItemRelatedArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_related_article.
    return (ItemRelatedArticleBinding)bind(component, view, R.layout.item_related_article);
  }
}
