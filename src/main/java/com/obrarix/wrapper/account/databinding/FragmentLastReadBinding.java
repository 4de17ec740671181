/*
 * Declares the binding surface for the last-read layout: public references to its empty-state
 * texts, list and progress bar, plus a LastReadViewModel variable. Static factories inflate the
 * layout or bind an existing view and hand back an instance of the concrete subclass chosen for
 * this layout.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.state.LastReadViewModel;

/**
 * Subclasses supply setViewModel and the binding logic; this class only holds view references and
 * the variable.
 */
public abstract class FragmentLastReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastReadEmptyDescription;

  @NonNull
  public final TextView lastReadEmptyTitle;

  @NonNull
  public final RecyclerView lastReadRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @Bindable
  protected LastReadViewModel mViewModel;

  /**
   * The views arrive already located; the two TextViews share a type, so argument order decides
   * which field each lands in.
   */
  protected FragmentLastReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastReadEmptyDescription, TextView lastReadEmptyTitle,
      RecyclerView lastReadRecyclerView, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastReadEmptyDescription = lastReadEmptyDescription;
    this.lastReadEmptyTitle = lastReadEmptyTitle;
    this.lastReadRecyclerView = lastReadRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
  }

  /**
   * Abstract so the subclass decides whether setting the model schedules any view update.
   */
  public abstract void setViewModel(@Nullable LastReadViewModel viewModel);

  @Nullable
  public LastReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLastReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent; the component-taking overloads are
    // deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_last_read and attaches to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentLastReadBinding>inflateInternal(inflater, R.layout.fragment_last_read, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLastReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root stays detached and layout params from a
    // parent are not applied.
    return ViewDataBinding.<FragmentLastReadBinding>inflateInternal(inflater, R.layout.fragment_last_read, null, false, component);
  }

  @NonNull
  public static FragmentLastReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastReadBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from fragment_last_read; the cast assumes that layout.
    return (FragmentLastReadBinding)bind(component, view, R.layout.fragment_last_read);
  }
}
