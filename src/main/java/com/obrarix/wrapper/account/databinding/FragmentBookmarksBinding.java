/*
 * Declares the abstract binding for the bookmarks layout. It holds the four views the concrete
 * class takes from the layout, plus a bindable BookmarksViewModel reference. Static inflate and
 * bind factories all resolve through R.layout.fragment_bookmarks, so they produce bindings for
 * that one layout.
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
import com.obrarix.wrapper.account.state.BookmarksViewModel;

public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookmarkRecyclerView;

  @NonNull
  public final TextView bookmarksEmptyDescription;

  @NonNull
  public final TextView bookmarksEmptyTitle;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it as is, which is
   * null until a model is set.
   */
  @Bindable
  protected BookmarksViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass constructor. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookmarkRecyclerView, TextView bookmarksEmptyDescription,
      TextView bookmarksEmptyTitle, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkRecyclerView = bookmarkRecyclerView;
    this.bookmarksEmptyDescription = bookmarksEmptyDescription;
    this.bookmarksEmptyTitle = bookmarksEmptyTitle;
    this.loadingProgressBar = loadingProgressBar;
  }

  public abstract void setViewModel(@Nullable BookmarksViewModel viewModel);

  @Nullable
  public BookmarksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
  }

  /**
   * Binds an already-inflated fragment_bookmarks view using the default component. The cast in the
   * overload below fails if the view belongs to another layout.
   */
  public static FragmentBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookmarksBinding)bind(component, view, R.layout.fragment_bookmarks);
  }
}
