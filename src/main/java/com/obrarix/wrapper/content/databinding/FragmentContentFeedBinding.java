/*
 * Declares the typed binding for the content feed layout. Final fields hold its recycler view,
 * sticky header, swipe refresh layout and Compose title view, and a bindable field holds the
 * ContentFeedViewModel. Every static inflate and bind overload ends in the base class with
 * R.layout.fragment_content_feed, which returns the concrete subclass with these fields filled in.
 * Callers then supply the view model through the abstract setter, which the subclass implements.
 */
package com.obrarix.wrapper.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrarix.wrapper.content.R;
import com.obrarix.wrapper.content.state.ContentFeedViewModel;

public abstract class FragmentContentFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ConstraintLayout stickyHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView titleText;

  /**
   * Written only by the subclass's setViewModel, which also marks it dirty and schedules a rebind.
   * getViewModel returns it and gives null until a model is set.
   */
  @Bindable
  protected ContentFeedViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it may track.
   */
  protected FragmentContentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedRecyclerView, ConstraintLayout stickyHeader,
      SwipeRefreshLayout swipeRefreshLayout, ComposeView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRecyclerView = feedRecyclerView;
    this.stickyHeader = stickyHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ContentFeedViewModel viewModel);

  @Nullable
  public ContentFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentFeedBinding>inflateInternal(inflater, R.layout.fragment_content_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentContentFeedBinding>inflateInternal(inflater, R.layout.fragment_content_feed, null, false, component);
  }

  public static FragmentContentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // fragment_content_feed.
    return (FragmentContentFeedBinding)bind(component, view, R.layout.fragment_content_feed);
  }
}
