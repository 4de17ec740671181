/*
 * Describes the main screen layout as a data binding. It holds final references to the screen's
 * views and to two nested bindings for included layouts, plus two bindable view-model slots whose
 * setters a concrete subclass implements. The static inflate methods create a view tree from
 * R.layout.activity_main, and the bind methods attach to a tree that already exists. Both go
 * through the library's ViewDataBinding helpers, which choose the concrete class for that layout.
 * The getters return whatever the last setter stored, so they give null until a view model is set.
 */
package com.obrarix.wrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrarix.wrapper.R;
import com.obrarix.wrapper.audioPlayer.databinding.FragmentAudioPlayerBinding;
import com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel;
import com.obrarix.wrapper.common.databinding.PartDefaultToolbarBinding;
import com.obrarix.wrapper.ui.state.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * This field is a nested binding for the included audio player layout rather than a plain view,
   * so that layout's variables and pending bindings are reached through this object.
   */
  @NonNull
  public final FragmentAudioPlayerBinding audioPlayerBottomSheet;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView closeAdIcon;

  @NonNull
  public final ComposeView composeDialogContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is also a nested binding, here for the included toolbar layout.
   */
  @NonNull
  public final PartDefaultToolbarBinding defaultToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * This is the top-level view of the layout; the concrete subclass passes the root of the
   * inflated tree here.
   */
  @NonNull
  public final ProtectionLayout protectionLayout;

  /**
   * Backing field for the bindable viewModel variable, which only the subclass setter writes.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected AudioPlayerViewModel mAudioPlayerViewModel;

  /**
   * Receives every view already located in the inflated tree, and the assignments below expose
   * them to callers as final references.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FragmentAudioPlayerBinding audioPlayerBottomSheet,
      BottomNavigationView bottomNavigation, ImageView closeAdIcon, ComposeView composeDialogContainer,
      CoordinatorLayout coordinatorLayout, PartDefaultToolbarBinding defaultToolbar,
      FragmentContainerView navHostFragmentContainer, ProtectionLayout protectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.audioPlayerBottomSheet = audioPlayerBottomSheet;
    this.bottomNavigation = bottomNavigation;
    this.closeAdIcon = closeAdIcon;
    this.composeDialogContainer = composeDialogContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.defaultToolbar = defaultToolbar;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.protectionLayout = protectionLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAudioPlayerViewModel(@Nullable AudioPlayerViewModel audioPlayerViewModel);

  @Nullable
  public AudioPlayerViewModel getAudioPlayerViewModel() {
    return mAudioPlayerViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the overloads without one pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main instead of creating a new tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
