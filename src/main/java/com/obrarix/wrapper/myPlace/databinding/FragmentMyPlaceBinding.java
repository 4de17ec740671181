/*
 * Declares typed view fields and a MyPlaceViewModel slot for fragment_my_place, plus static ways
 * to obtain a binding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Both paths pass the
 * fragment_my_place layout id, so this module's DataBinderMapperImpl picks
 * FragmentMyPlaceBindingImpl after it checks the root tag. The subclass implements setViewModel to
 * store the model and refresh the views, and getViewModel hands it back.
 */
package com.obrarix.wrapper.myPlace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.myPlace.R;

/**
 * Binding for the My Place screen: top navigation, the pull-to-refresh feed list and the For-Me
 * onboarding dialog host; the fragment fills all of them.
 */
public abstract class FragmentMyPlaceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.compose.ui.platform.ComposeView forMeOnboardingContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView locationFeedRecyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView topNavigation;

    /**
     * Holds the last model given to setViewModel. It stays null until the first call.
     */
    @Bindable
    protected com.obrarix.wrapper.myPlace.state.MyPlaceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks.
     * FragmentMyPlaceBindingImpl passes 1, for showErrorPage.
     */
    protected FragmentMyPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView forMeOnboardingContainer, androidx.recyclerview.widget.RecyclerView locationFeedRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.compose.ui.platform.ComposeView topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forMeOnboardingContainer = forMeOnboardingContainer;
        this.locationFeedRecyclerView = locationFeedRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topNavigation = topNavigation;
    }

    public abstract void setViewModel(@Nullable com.obrarix.wrapper.myPlace.state.MyPlaceViewModel viewModel);

    @Nullable
    public com.obrarix.wrapper.myPlace.state.MyPlaceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent only contributes layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPlaceBinding>inflateInternal(inflater, R.layout.fragment_my_place, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, so the caller has to place the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPlaceBinding>inflateInternal(inflater, R.layout.fragment_my_place, null, false, component);
    }

    /**
     * The view must be the root of fragment_my_place.
     */
    @NonNull
    public static FragmentMyPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws if the view's tag is absent or belongs to another layout, so only a
        // real fragment_my_place root succeeds.
        return (FragmentMyPlaceBinding)bind(component, view, R.layout.fragment_my_place);
    }
}
