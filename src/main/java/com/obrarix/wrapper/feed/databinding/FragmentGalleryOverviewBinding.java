/*
 * Declares the typed binding for the gallery overview fragment layout: it exposes the layout's
 * RecyclerView and holds a nullable GalleryOverviewViewModel, leaving setViewModel to a subclass.
 * Each inflate overload without a component passes the default component to the matching
 * deprecated overload, which inflates R.layout.fragment_gallery_overview through ViewDataBinding,
 * and bind does the same for a view that is already inflated.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.state.GalleryOverviewViewModel;

public abstract class FragmentGalleryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView galleryOverviewRecyclerView;

  @Bindable
  protected GalleryOverviewViewModel mViewModel;

  /**
   * The RecyclerView is handed in already found, so callers reach it through this field without a
   * findViewById lookup.
   */
  protected FragmentGalleryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView galleryOverviewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryOverviewRecyclerView = galleryOverviewRecyclerView;
  }

  public abstract void setViewModel(@Nullable GalleryOverviewViewModel viewModel);

  @Nullable
  public GalleryOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentGalleryOverviewBinding>inflateInternal(inflater, R.layout.fragment_gallery_overview, null, false, component);
  }

  public static FragmentGalleryOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the fragment_gallery_overview layout whose id is passed
    // here.
    return (FragmentGalleryOverviewBinding)bind(component, view, R.layout.fragment_gallery_overview);
  }
}
