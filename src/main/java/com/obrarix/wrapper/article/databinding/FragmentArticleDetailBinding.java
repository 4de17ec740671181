/*
 * Exposes the views of the article detail layout that carry ids as final fields, and holds the
 * ArticleDetailViewModel that the layout expressions read. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_article_detail. Each one
 * passes the default DataBindingComponent unless the caller supplies one. The object returned is
 * the concrete subclass that the data binding library maps to this layout, and that subclass
 * implements setViewModel to schedule a rebind of the views.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.ArticleDetailViewModel;
import com.obrarix.wrapper.common.customviews.NestedRecyclerView;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecyclerView articleRecyclerView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ComposeView composeDialogContainer;

  @NonNull
  public final ImageView fontSize1;

  @NonNull
  public final ImageView fontSize2;

  @NonNull
  public final ImageView fontSize3;

  @NonNull
  public final ConstraintLayout fontSizeBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; assigning the
   * field directly would not refresh any view.
   */
  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable sources the subclass watches; the subclass
   * passes in the view arguments after pulling them out of the inflated hierarchy.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecyclerView articleRecyclerView, BottomNavigationView bottomNavigation,
      ComposeView composeDialogContainer, ImageView fontSize1, ImageView fontSize2,
      ImageView fontSize3, ConstraintLayout fontSizeBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.bottomNavigation = bottomNavigation;
    this.composeDialogContainer = composeDialogContainer;
    this.fontSize1 = fontSize1;
    this.fontSize2 = fontSize2;
    this.fontSize3 = fontSize3;
    this.fontSizeBar = fontSizeBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so views change on the
   * next frame rather than during this call.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_article_detail layout; no new views
   * are created.
   */
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
