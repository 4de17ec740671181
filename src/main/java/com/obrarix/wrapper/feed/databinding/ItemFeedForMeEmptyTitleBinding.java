/*
 * Holds the views of an empty For-Me slider entry and the EmptyViewItem shown in it. The five
 * child views are handed to the constructor once and kept in public final fields. setItem, left to
 * the subclass, gives the binding its item, and getItem returns the stored one. The static inflate
 * and bind overloads create or attach the binding for item_feed_for_me_empty_title, passing
 * DataBindingUtil's default component when none is given.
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
 * Binding for an empty For-Me slider entry with an optional title.
 */
public abstract class ItemFeedForMeEmptyTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyFeedImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyForMeLayout;

    @NonNull
    public final android.widget.TextView shimmerMaintitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View underline;

    @Bindable
    protected com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyViewItem mItem;

    /**
     * Views arrive in parameter order, not layout order, so a subclass must pass each view to the
     * matching parameter; all five stay fixed after construction.
     */
    protected ItemFeedForMeEmptyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView emptyFeedImage, androidx.constraintlayout.widget.ConstraintLayout emptyForMeLayout, android.widget.TextView shimmerMaintitleText, android.widget.TextView titleText, android.view.View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFeedImage = emptyFeedImage;
        this.emptyForMeLayout = emptyForMeLayout;
        this.shimmerMaintitleText = shimmerMaintitleText;
        this.titleText = titleText;
        this.underline = underline;
    }

    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyViewItem item);

    @Nullable
    public com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyViewItem getItem() {
        // Returns what was last stored in mItem, null until the first setItem.
        return mItem;
    }

    @NonNull
    public static ItemFeedForMeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeEmptyTitleBinding>inflateInternal(inflater, R.layout.item_feed_for_me_empty_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root keeps no layout parameters from a container, so the caller must
        // add and size the view itself.
        return ViewDataBinding.<ItemFeedForMeEmptyTitleBinding>inflateInternal(inflater, R.layout.item_feed_for_me_empty_title, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_empty_title.
     */
    @NonNull
    public static ItemFeedForMeEmptyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedForMeEmptyTitleBinding)bind(component, view, R.layout.item_feed_for_me_empty_title);
    }
}
