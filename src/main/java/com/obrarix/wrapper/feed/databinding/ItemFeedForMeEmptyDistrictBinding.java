/*
 * Holds the views of the empty-district hint and the item that names the district. A caller passes
 * the item to setItem; the subclass stores it in mItem, marks the binding dirty and schedules a
 * rebind that formats the description. getItem reads mItem back. The static inflate and bind
 * overloads create or attach the binding, passing DataBindingUtil's default component when none is
 * given.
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
 * Binding for the hint that a selected district has no articles; the text names the district and
 * the adapter handles the okay button.
 */
public abstract class ItemFeedForMeEmptyDistrictBinding extends ViewDataBinding {

    /**
     * Receives the formatted description whenever a rebind follows setItem or invalidateAll, so
     * text set on it directly is replaced at that point.
     */
    @NonNull
    public final android.widget.TextView emptyDistrictDescription;

    /**
     * No rebind touches this button, so listeners set on it stay in place across setItem calls.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton okayButton;

    @Bindable
    protected com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyDistrictItem mItem;

    protected ItemFeedForMeEmptyDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyDistrictDescription, com.google.android.material.button.MaterialButton okayButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDistrictDescription = emptyDistrictDescription;
        this.okayButton = okayButton;
    }

    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyDistrictItem item);

    @Nullable
    public com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyDistrictItem getItem() {
        // Returns the item last passed to setItem, which may be null; nothing is read from the
        // views.
        return mItem;
    }

    @NonNull
    public static ItemFeedForMeEmptyDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeEmptyDistrictBinding>inflateInternal(inflater, R.layout.item_feed_for_me_empty_district, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeEmptyDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeEmptyDistrictBinding>inflateInternal(inflater, R.layout.item_feed_for_me_empty_district, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_empty_district.
     */
    @NonNull
    public static ItemFeedForMeEmptyDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedForMeEmptyDistrictBinding)bind(component, view, R.layout.item_feed_for_me_empty_district);
    }
}
