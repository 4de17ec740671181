/*
 * Declares the binding for the For-Me search layout: one final field per exposed view, an included
 * loading-skeleton binding, and a bindable search view model. Callers get an instance from
 * inflate, which builds a new tree from item_feed_for_me_search, or from bind, which wraps a tree
 * that already exists. Both paths go through ViewDataBinding helpers keyed on that layout id. A
 * subclass fills every view field through the constructor and implements setViewModel, while
 * getViewModel only reads the protected field.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;

/**
 * Binding for the For-Me search boxes (location, district, topics, clubs, alerts, traffic, local
 * sports), bound to their search view model.
 */
public abstract class ItemFeedForMeSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.TextView errorNotFoundText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedForMeRecyclerView;

    @NonNull
    public final android.widget.TextView hideText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageProposalSliderRecyclerView;

    @NonNull
    public final android.widget.TextView kickerText;

    /**
     * This is a nested binding for an included layout, not a plain view, so the skeleton's own
     * views are reached through this object.
     */
    @NonNull
    public final com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding loadingSkeleton;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText loginSearchEdit;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loginSearchWrapper;

    @NonNull
    public final com.google.android.material.chip.ChipGroup proposalsChipGroup;

    @NonNull
    public final android.widget.HorizontalScrollView proposalsChipHorizontalScrollView;

    @NonNull
    public final android.widget.TextView proposalsTitleText;

    @NonNull
    public final com.google.android.material.chip.ChipGroup selectedChipGroup;

    @NonNull
    public final android.widget.HorizontalScrollView selectedChipHorizontalScrollView;

    @NonNull
    public final com.google.android.material.button.MaterialButton showButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton showMoreButton;

    @NonNull
    public final android.widget.ImageView showSettingsImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View underline;

    @Bindable
    protected com.obrarix.wrapper.feed.state.ForMeSearchViewModel mViewModel;

    /**
     * Arguments must arrive in parameter order. Several share a type (two RecyclerViews, two
     * ChipGroups, two HorizontalScrollViews, two MaterialButtons, six TextViews), so a swapped
     * pair still compiles and wires a view to the wrong field. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ItemFeedForMeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView descriptionText, android.widget.TextView errorNotFoundText, androidx.recyclerview.widget.RecyclerView feedForMeRecyclerView, android.widget.TextView hideText, androidx.recyclerview.widget.RecyclerView imageProposalSliderRecyclerView, android.widget.TextView kickerText, com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding loadingSkeleton, com.google.android.material.textfield.TextInputEditText loginSearchEdit, com.google.android.material.textfield.TextInputLayout loginSearchWrapper, com.google.android.material.chip.ChipGroup proposalsChipGroup, android.widget.HorizontalScrollView proposalsChipHorizontalScrollView, android.widget.TextView proposalsTitleText, com.google.android.material.chip.ChipGroup selectedChipGroup, android.widget.HorizontalScrollView selectedChipHorizontalScrollView, com.google.android.material.button.MaterialButton showButton, com.google.android.material.button.MaterialButton showMoreButton, android.widget.ImageView showSettingsImage, android.widget.TextView titleText, android.view.View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.descriptionText = descriptionText;
        this.errorNotFoundText = errorNotFoundText;
        this.feedForMeRecyclerView = feedForMeRecyclerView;
        this.hideText = hideText;
        this.imageProposalSliderRecyclerView = imageProposalSliderRecyclerView;
        this.kickerText = kickerText;
        this.loadingSkeleton = loadingSkeleton;
        this.loginSearchEdit = loginSearchEdit;
        this.loginSearchWrapper = loginSearchWrapper;
        this.proposalsChipGroup = proposalsChipGroup;
        this.proposalsChipHorizontalScrollView = proposalsChipHorizontalScrollView;
        this.proposalsTitleText = proposalsTitleText;
        this.selectedChipGroup = selectedChipGroup;
        this.selectedChipHorizontalScrollView = selectedChipHorizontalScrollView;
        this.showButton = showButton;
        this.showMoreButton = showMoreButton;
        this.showSettingsImage = showSettingsImage;
        this.titleText = titleText;
        this.underline = underline;
    }

    /**
     * Left to the subclass, which decides how the views react to the model; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMeSearchViewModel viewModel);

    @Nullable
    public com.obrarix.wrapper.feed.state.ForMeSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFeedForMeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null when none was set.
        // Even with attachToRoot false, root still supplies the layout parameters for the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_feed_for_me_search under root and returns the binding for
        // that layout, typed through the type argument.
        return ViewDataBinding.<ItemFeedForMeSearchBinding>inflateInternal(inflater, R.layout.item_feed_for_me_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters are built from the XML root; they come
        // from whichever view group later adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeSearchBinding>inflateInternal(inflater, R.layout.item_feed_for_me_search, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_search.
     */
    @NonNull
    public static ItemFeedForMeSearchBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one, using the same default
        // component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for item_feed_for_me_search is this class or a
        // subclass of it.
        return (ItemFeedForMeSearchBinding)bind(component, view, R.layout.item_feed_for_me_search);
    }
}
