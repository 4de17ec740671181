/*
 * Declares the binding for a video gallery item layout. It exposes the layout's web view and holds
 * the bound VideoGlomexGalleryViewModel, and a subclass implements setViewModel. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate or bind this one layout through the base class.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.article.R;

/**
 * Holds the web view of fragment_article_video_glomex_gallery_item; the fragment loads its content.
 */
public abstract class FragmentArticleVideoGlomexGalleryItemBinding extends ViewDataBinding {
  /**
   * This is the view with id webView, held in slot 1 of the subclass's mapping, and it is set once
   * in the constructor.
   */
  @NonNull
  public final WebView webView;

  /**
   * Written only through setViewModel; getViewModel returns it, and it stays null until a view
   * model is set.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.VideoGlomexGalleryViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, because the layout observes no fields.
   */
  protected FragmentArticleVideoGlomexGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.obrarix.wrapper.article.state.VideoGlomexGalleryViewModel viewModel);

  @Nullable
  public com.obrarix.wrapper.article.state.VideoGlomexGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleVideoGlomexGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and returns its binding; when attachToRoot is true the inflated view is
   * also added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleVideoGlomexGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleVideoGlomexGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_article_video_glomex_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleVideoGlomexGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is never attached and the caller must add it.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleVideoGlomexGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleVideoGlomexGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_article_video_glomex_gallery_item, null, false, component);
  }

  @NonNull
  public static FragmentArticleVideoGlomexGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the result is cast from the base class's binding.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleVideoGlomexGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleVideoGlomexGalleryItemBinding)bind(component, view, R.layout.fragment_article_video_glomex_gallery_item);
  }
}
