/*
 * Declares typed view handles and a view-model slot for the discover article screen, plus static
 * factories that inflate or bind its layout. A subclass supplies setViewModel and the binding
 * logic. Each factory ends either in inflateInternal with R.layout.fragment_discover_article or in
 * the tag-checked bind path, using the default component when none is given.
 */
package com.obrarix.wrapper.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrarix.wrapper.article.state.ArticleDetailViewModel;
import com.obrarix.wrapper.common.databinding.PartErrorPageBinding;
import com.obrarix.wrapper.discover.R;

public abstract class FragmentDiscoverArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NestedScrollView discoverArticleContainer;

  @NonNull
  public final ImageView discoverImage;

  @NonNull
  public final TextView discoverKickerText;

  @NonNull
  public final TextView discoverTitleText;

  /**
   * A nested binding for the included error-page layout rather than a plain view, so its variables
   * and root visibility are driven through it.
   */
  @NonNull
  public final PartErrorPageBinding errorPage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Holds the current view model; the subclass's setViewModel writes it, and it is null until that
   * is called.
   */
  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored as given.
   */
  protected FragmentDiscoverArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecyclerView, BottomNavigationView bottomNavigation,
      NestedScrollView discoverArticleContainer, ImageView discoverImage,
      TextView discoverKickerText, TextView discoverTitleText, PartErrorPageBinding errorPage,
      ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.bottomNavigation = bottomNavigation;
    this.discoverArticleContainer = discoverArticleContainer;
    this.discoverImage = discoverImage;
    this.discoverKickerText = discoverKickerText;
    this.discoverTitleText = discoverTitleText;
    this.errorPage = errorPage;
    this.loadingProgressBar = loadingProgressBar;
  }

  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent true the inflated root is added to parent; the result is typed to this
   * class.
   */
  @NonNull
  public static FragmentDiscoverArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverArticleBinding>inflateInternal(inflater, R.layout.fragment_discover_article, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDiscoverArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached.
    return ViewDataBinding.<FragmentDiscoverArticleBinding>inflateInternal(inflater, R.layout.fragment_discover_article, null, false, component);
  }

  public static FragmentDiscoverArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup reaches DataBinderMapperImpl.getDataBinder, which throws if the view's tag is not
    // layout/fragment_discover_article_0, so the cast only ever sees the matching implementation.
    return (FragmentDiscoverArticleBinding)bind(component, view, R.layout.fragment_discover_article);
  }
}
