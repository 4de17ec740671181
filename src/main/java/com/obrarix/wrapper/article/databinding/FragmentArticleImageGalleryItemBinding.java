/*
 * Exposes the views of one gallery page layout, a zoomable PhotoView with promoted, source and
 * title text in a ConstraintLayout, and holds the ImageGalleryItemViewModel that the layout
 * expressions read. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_article_image_gallery_item. The concrete subclass implements setViewModel
 * and performs the view updates.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.article.state.ImageGalleryItemViewModel;

public abstract class FragmentArticleImageGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView promotedText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView titleText;

  /**
   * Changed through setViewModel so that dirty bits are raised; a direct write here would leave
   * the views stale until some other rebind.
   */
  @Bindable
  protected ImageGalleryItemViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount is
   * the number of observed sources the subclass tracks.
   */
  protected FragmentArticleImageGalleryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView, TextView promotedText, ConstraintLayout rootLayout,
      TextView sourceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.promotedText = promotedText;
    this.rootLayout = rootLayout;
    this.sourceText = sourceText;
    this.titleText = titleText;
  }

  /**
   * The subclass marks the model as changed and requests a rebind, so views update on the next
   * frame.
   */
  public abstract void setViewModel(@Nullable ImageGalleryItemViewModel viewModel);

  @Nullable
  public ImageGalleryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent passed to binding adapters; null is accepted.
    return ViewDataBinding.<FragmentArticleImageGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_article_image_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArticleImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleImageGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_article_image_gallery_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_article_image_gallery_item rather than creating
   * new views.
   */
  public static FragmentArticleImageGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleImageGalleryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArticleImageGalleryItemBinding)bind(component, view, R.layout.fragment_article_image_gallery_item);
  }
}
