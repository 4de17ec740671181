/*
 * Declares the typed view fields and the view model slot for fragment_home. It also provides the
 * static entry points that create a binding from a LayoutInflater or from an existing root view.
 * Every inflate and bind overload ends in ViewDataBinding with the fragment_home layout id. The
 * concrete FragmentHomeBindingImpl is then chosen by this module's DataBinderMapperImpl after it
 * checks the root tag. Callers hand in a HomeViewModel through setViewModel, which the subclass
 * implements so that the views refresh, and read it back through getViewModel.
 */
package com.obrarix.wrapper.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.home.R;

/**
 * Binding for the home screen: its own toolbar with logo and profile icon, the top navigation and
 * the pull-to-refresh feed list; the fragment fills all of them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedRecyclerView;

    @NonNull
    public final android.widget.ImageView logoTitleIcon;

    @NonNull
    public final android.widget.ImageView profileIcon;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHome;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView topNavigation;

    /**
     * Holds the last view model passed to setViewModel. It is null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected com.obrarix.wrapper.home.state.HomeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass watches.
     * FragmentHomeBindingImpl passes 1, for showErrorPage.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView feedRecyclerView, android.widget.ImageView logoTitleIcon, android.widget.ImageView profileIcon, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.appcompat.widget.Toolbar toolbarHome, androidx.compose.ui.platform.ComposeView topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedRecyclerView = feedRecyclerView;
        this.logoTitleIcon = logoTitleIcon;
        this.profileIcon = profileIcon;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarHome = toolbarHome;
        this.topNavigation = topNavigation;
    }

    public abstract void setViewModel(@Nullable com.obrarix.wrapper.home.state.HomeViewModel viewModel);

    @Nullable
    public com.obrarix.wrapper.home.state.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * The view must be the root of fragment_home.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws from the mapper if the view's tag is missing or names another layout; see
        // DataBinderMapperImpl.getDataBinder.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
