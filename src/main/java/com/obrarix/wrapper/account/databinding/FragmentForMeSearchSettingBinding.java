/*
 * Exposes the views of the fragment_for_me_search_setting layout as final fields and holds two
 * view models for the layout's expressions, a ForMeSearchSettingViewModel and a
 * ForMeSearchViewModel. The setters are abstract, so a concrete subclass decides which views each
 * model updates and when. The getters just return the value last set, which is null before any
 * setter call. The static inflate and bind methods pass this layout's resource id to the data
 * binding library, with the default component unless the caller passes one.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel;
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel;

public abstract class FragmentForMeSearchSettingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions other views and draws nothing, exposed like the other
   * views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView imageProposalSliderRecyclerView;

  @NonNull
  public final TextInputEditText loginSearchEdit;

  @NonNull
  public final TextInputLayout loginSearchWrapper;

  @NonNull
  public final ChipGroup proposalsChipGroup;

  @NonNull
  public final HorizontalScrollView proposalsChipHorizontalScrollView;

  @NonNull
  public final TextView proposalsTitleText;

  @NonNull
  public final ChipGroup selectedChipGroup;

  @NonNull
  public final HorizontalScrollView selectedChipHorizontalScrollView;

  @NonNull
  public final MaterialButton showButton;

  @Bindable
  protected ForMeSearchSettingViewModel mViewModel;

  /**
   * Stored by setForMeViewModel under the forMeViewModel name rather than the type's name.
   */
  @Bindable
  protected ForMeSearchViewModel mForMeViewModel;

  /**
   * Callers pass views already found in the inflated layout, each held in a final field;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentForMeSearchSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView descriptionText,
      RecyclerView imageProposalSliderRecyclerView, TextInputEditText loginSearchEdit,
      TextInputLayout loginSearchWrapper, ChipGroup proposalsChipGroup,
      HorizontalScrollView proposalsChipHorizontalScrollView, TextView proposalsTitleText,
      ChipGroup selectedChipGroup, HorizontalScrollView selectedChipHorizontalScrollView,
      MaterialButton showButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.descriptionText = descriptionText;
    this.imageProposalSliderRecyclerView = imageProposalSliderRecyclerView;
    this.loginSearchEdit = loginSearchEdit;
    this.loginSearchWrapper = loginSearchWrapper;
    this.proposalsChipGroup = proposalsChipGroup;
    this.proposalsChipHorizontalScrollView = proposalsChipHorizontalScrollView;
    this.proposalsTitleText = proposalsTitleText;
    this.selectedChipGroup = selectedChipGroup;
    this.selectedChipHorizontalScrollView = selectedChipHorizontalScrollView;
    this.showButton = showButton;
  }

  /**
   * The concrete binding decides how setting a model reaches the views.
   */
  public abstract void setViewModel(@Nullable ForMeSearchSettingViewModel viewModel);

  public abstract void setForMeViewModel(@Nullable ForMeSearchViewModel forMeViewModel);

  @Nullable
  public ForMeSearchSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ForMeSearchViewModel getForMeViewModel() {
    return mForMeViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentForMeSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a caller's binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentForMeSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForMeSearchSettingBinding>inflateInternal(inflater, R.layout.fragment_for_me_search_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForMeSearchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForMeSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters have no parent to apply to.
    return ViewDataBinding.<FragmentForMeSearchSettingBinding>inflateInternal(inflater, R.layout.fragment_for_me_search_setting, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentForMeSearchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForMeSearchSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForMeSearchSettingBinding)bind(component, view, R.layout.fragment_for_me_search_setting);
  }
}
