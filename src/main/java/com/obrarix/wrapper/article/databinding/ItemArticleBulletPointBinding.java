/*
 * Typed access to the item_article_bullet_point layout: a bullet ImageView, a ResizeableTextView
 * for the text, and a bindable BulletItem. Instances come only from the static inflate and bind
 * factories, which ask the data binding library to build the concrete class for
 * R.layout.item_article_bullet_point. That class's constructor passes the two located views up to
 * the protected constructor here. setItem is left to the subclass, and getItem returns the last
 * stored BulletItem or null.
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
import com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.BulletItem;
import com.obrarix.wrapper.common.views.ResizeableTextView;

public abstract class ItemArticleBulletPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bulletImage;

  /**
   * The subclass casts the located view to ResizeableTextView, so the layout must declare that
   * view class here.
   */
  @NonNull
  public final ResizeableTextView bulletText;

  /**
   * Exposed under BR.item so that a generic setVariable call can route an object here.
   */
  @Bindable
  protected BulletItem mItem;

  /**
   * The views arrive already located and are assigned once, in final fields.
   */
  protected ItemArticleBulletPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bulletImage, ResizeableTextView bulletText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletImage = bulletImage;
    this.bulletText = bulletText;
  }

  public abstract void setItem(@Nullable BulletItem item);

  @Nullable
  public BulletItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds globally, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is added to root before the
    // binding is returned.
    return ViewDataBinding.<ItemArticleBulletPointBinding>inflateInternal(inflater, R.layout.item_article_bullet_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<ItemArticleBulletPointBinding>inflateInternal(inflater, R.layout.item_article_bullet_point, null, false, component);
  }

  @NonNull
  public static ItemArticleBulletPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBulletPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is item_article_bullet_point, as the cast assumes.
    return (ItemArticleBulletPointBinding)bind(component, view, R.layout.item_article_bullet_point);
  }
}
