/*
 * Exposes the media gallery screen's views, a ViewPager2 of pages with a TabLayout page indicator,
 * a close icon, a loading ProgressBar and the root ConstraintLayout, and holds the
 * ArticleMediaGalleryViewModel that the layout expressions read. Every factory method inflates or
 * binds R.layout.fragment_article_media_gallery through ViewDataBinding, using the default
 * component unless one is passed. Each returns the concrete subclass that the data binding library
 * maps to that layout.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.ArticleMediaGalleryViewModel;

public abstract class FragmentArticleMediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written through the subclass's setViewModel so a rebind is scheduled; a direct assignment
   * would not refresh the views.
   */
  @Bindable
  protected ArticleMediaGalleryViewModel mViewModel;

  /**
   * The subclass passes views already resolved from the inflated hierarchy; _localFieldCount sizes
   * its table of observed sources.
   */
  protected FragmentArticleMediaGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ProgressBar loadingProgressBar,
      TabLayout pageIndicator, ConstraintLayout rootLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.loadingProgressBar = loadingProgressBar;
    this.pageIndicator = pageIndicator;
    this.rootLayout = rootLayout;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the model and requests a rebind, so the views reflect it on the next
   * frame.
   */
  public abstract void setViewModel(@Nullable ArticleMediaGalleryViewModel viewModel);

  @Nullable
  public ArticleMediaGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleMediaGalleryBinding>inflateInternal(inflater, R.layout.fragment_article_media_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArticleMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentArticleMediaGalleryBinding>inflateInternal(inflater, R.layout.fragment_article_media_gallery, null, false, component);
  }

  public static FragmentArticleMediaGalleryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_article_media_gallery; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleMediaGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data binding library mapping this layout to a subclass of this type.
    return (FragmentArticleMediaGalleryBinding)bind(component, view, R.layout.fragment_article_media_gallery);
  }
}
