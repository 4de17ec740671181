/*
 * Gives typed access to the views of the item_article_ad layout: an ad FrameLayout between two
 * Space views inside a LinearLayout root. Callers get an instance only through the static inflate
 * and bind factories. These ask the data binding library to build the concrete subclass for
 * R.layout.item_article_ad. That subclass locates the views and hands them to the protected
 * constructor, which keeps them in final fields.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.R;

public abstract class ItemArticleAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Space topSpace;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observables
   * ViewDataBinding should track.
   */
  protected ItemArticleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Space bottomSpace, LinearLayout rootLayout, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomSpace = bottomSpace;
    this.rootLayout = rootLayout;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ItemArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless the app installed
    // one globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root before the binding is returned.
    return ViewDataBinding.<ItemArticleAdBinding>inflateInternal(inflater, R.layout.item_article_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAdBinding>inflateInternal(inflater, R.layout.item_article_ad, null, false, component);
  }

  @NonNull
  public static ItemArticleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_article_ad layout.
    return (ItemArticleAdBinding)bind(component, view, R.layout.item_article_ad);
  }
}
