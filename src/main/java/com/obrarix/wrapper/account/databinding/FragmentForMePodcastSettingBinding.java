/*
 * Exposes the views of the fragment_for_me_podcast_setting layout as final fields and holds the
 * two view models the layout reads, a ForMePodcastSettingViewModel and a ForMePodcastViewModel.
 * Every static inflate and bind method ends in the data binding library, which builds the
 * FragmentForMePodcastSettingBindingImpl subclass for this layout. That subclass supplies the
 * setters, which store a model, mark it dirty and request a rebind. The getters only return the
 * value last set, so they give null until a setter has run.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding;
import com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding;
import com.obrarix.wrapper.feed.state.ForMePodcastViewModel;

public abstract class FragmentForMePodcastSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ItemFeedForMeEmptyBinding emptyItem;

  @NonNull
  public final PartPodcastLoadingSkeletonBinding loadingSkeleton;

  @NonNull
  public final MaterialButton showButton;

  @NonNull
  public final RecyclerView sliderRecyclerView;

  /**
   * The subclass reads this when the show button is clicked, and a click does nothing while it is
   * null.
   */
  @Bindable
  protected ForMePodcastSettingViewModel mViewModel;

  /**
   * Supplies the description text and the loading and empty-hint flags that decide whether the
   * slider and the empty item are visible.
   */
  @Bindable
  protected ForMePodcastViewModel mForMePodcastViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the shown subclass
   * passes four.
   */
  protected FragmentForMePodcastSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, ItemFeedForMeEmptyBinding emptyItem,
      PartPodcastLoadingSkeletonBinding loadingSkeleton, MaterialButton showButton,
      RecyclerView sliderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.emptyItem = emptyItem;
    this.loadingSkeleton = loadingSkeleton;
    this.showButton = showButton;
    this.sliderRecyclerView = sliderRecyclerView;
  }

  public abstract void setViewModel(@Nullable ForMePodcastSettingViewModel viewModel);

  public abstract void setForMePodcastViewModel(@Nullable ForMePodcastViewModel forMePodcastViewModel);

  @Nullable
  public ForMePodcastSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ForMePodcastViewModel getForMePodcastViewModel() {
    return mForMePodcastViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentForMePodcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component instead of
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentForMePodcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForMePodcastSettingBinding>inflateInternal(inflater, R.layout.fragment_for_me_podcast_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForMePodcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is nothing to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForMePodcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForMePodcastSettingBinding>inflateInternal(inflater, R.layout.fragment_for_me_podcast_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentForMePodcastSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForMePodcastSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForMePodcastSettingBinding)bind(component, view, R.layout.fragment_for_me_podcast_setting);
  }
}
