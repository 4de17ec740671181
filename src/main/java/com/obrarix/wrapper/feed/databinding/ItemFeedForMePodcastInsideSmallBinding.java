/*
 * Holds the cover, title and subscribe chip of one podcast in the small list together with two
 * bound variables, the podcast item and the ForMePodcastViewModel. The subclass implements setItem
 * and setViewModel to store the values in mItem and mViewModel and schedule a rebind; the getters
 * read those fields back. The static inflate and bind overloads create or attach the binding for
 * item_feed_for_me_podcast_inside_small, using DataBindingUtil's default component when none is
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
 * Binding for one podcast in the small selection list: cover, title and the subscribe chip, which
 * starts checked for podcasts already selected.
 */
public abstract class ItemFeedForMePodcastInsideSmallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    /**
     * Its checked state and text are both rewritten on each rebind, so a check a caller sets
     * directly lasts only until the next rebind.
     */
    @NonNull
    public final com.google.android.material.chip.Chip selectButton;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside mItem;

    /**
     * Bound under BR.viewModel, apart from the item, so the two can be set in either order; each
     * setter schedules its own rebind.
     */
    @Bindable
    protected com.obrarix.wrapper.feed.state.ForMePodcastViewModel mViewModel;

    /**
     * The views are stored in final fields; the parameter order is image, selectButton, title, not
     * the order of their slots in the layout mapping.
     */
    protected ItemFeedForMePodcastInsideSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, com.google.android.material.chip.Chip selectButton, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectButton = selectButton;
        this.title = title;
    }

    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside item);

    @Nullable
    public com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMePodcastViewModel viewModel);

    @Nullable
    public com.obrarix.wrapper.feed.state.ForMePodcastViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ItemFeedForMePodcastInsideSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMePodcastInsideSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMePodcastInsideSmallBinding>inflateInternal(inflater, R.layout.item_feed_for_me_podcast_inside_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMePodcastInsideSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMePodcastInsideSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root to a container.
        return ViewDataBinding.<ItemFeedForMePodcastInsideSmallBinding>inflateInternal(inflater, R.layout.item_feed_for_me_podcast_inside_small, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_podcast_inside_small.
     */
    @NonNull
    public static ItemFeedForMePodcastInsideSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMePodcastInsideSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedForMePodcastInsideSmallBinding)bind(component, view, R.layout.item_feed_for_me_podcast_inside_small);
    }
}
