/*
 * Declares the typed binding for the content search layout. Final fields hold the embedded error
 * page binding, the hit count and sort order text views, the progress bar, the Compose search bar
 * and the results list, and a bindable field holds the ContentSearchViewModel. Every inflate and
 * bind overload ends in the base class with R.layout.fragment_content_search, which yields the
 * concrete subclass. The view model is then supplied through the abstract setter.
 */
package com.obrarix.wrapper.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.common.databinding.PartErrorPageBinding;
import com.obrarix.wrapper.content.R;
import com.obrarix.wrapper.content.state.ContentSearchViewModel;

public abstract class FragmentContentSearchBinding extends ViewDataBinding {
  @NonNull
  public final PartErrorPageBinding errorPage;

  @NonNull
  public final TextView numberOfHitsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView searchBar;

  @NonNull
  public final TextView searchOrder;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Written only by the subclass setter, which also flags a rebind. It is null until a model is
   * set.
   */
  @Bindable
  protected ContentSearchViewModel mViewModel;

  /**
   * errorPage arrives already built by the subclass, which also links it as a contained binding.
   */
  protected FragmentContentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartErrorPageBinding errorPage, TextView numberOfHitsText,
      ProgressBar progressBar, ComposeView searchBar, TextView searchOrder,
      RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPage = errorPage;
    this.numberOfHitsText = numberOfHitsText;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchOrder = searchOrder;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  public abstract void setViewModel(@Nullable ContentSearchViewModel viewModel);

  @Nullable
  public ContentSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_content_search and binds it in one step. root supplies layout parameters
    // and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentContentSearchBinding>inflateInternal(inflater, R.layout.fragment_content_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentContentSearchBinding>inflateInternal(inflater, R.layout.fragment_content_search, null, false, component);
  }

  public static FragmentContentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_content_search.
    return (FragmentContentSearchBinding)bind(component, view, R.layout.fragment_content_search);
  }
}
