/*
 * Binds the fragment_content layout to a typed object that exposes its two recycler views, the
 * index-page button, the progress bar and the search field, and holds the ContentViewModel that
 * the layout's expressions read. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.fragment_content, supplying DataBindingUtil's default component
 * when none is passed. The view model is stored here but assigned only through the abstract
 * setViewModel, so the subclass can mark its dirty state and request a rebind together with the
 * assignment.
 */
package com.obrarix.wrapper.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.content.R;
import com.obrarix.wrapper.content.state.ContentViewModel;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expandTopicRecyclerView;

  @NonNull
  public final MaterialButton openIndexPageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView sliderRecyclerView;

  /**
   * Marked Bindable so that changes to viewModel can be announced to property listeners; it stays
   * null until setViewModel runs, and getViewModel returns it directly.
   */
  @Bindable
  protected ContentViewModel mViewModel;

  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expandTopicRecyclerView, MaterialButton openIndexPageButton, ProgressBar progressBar,
      EditText searchText, RecyclerView sliderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandTopicRecyclerView = expandTopicRecyclerView;
    this.openIndexPageButton = openIndexPageButton;
    this.progressBar = progressBar;
    this.searchText = searchText;
    this.sliderRecyclerView = sliderRecyclerView;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind, and null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_content hierarchy, because the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
