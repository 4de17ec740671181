/*
 * Declares the typed binding for the podcast loading skeleton layout and the static ways to get
 * one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.part_podcast_loading_skeleton. Every bind overload ends in ViewDataBinding.bind with
 * that same id. Either way, the object returned is cast to this abstract type.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;

/**
 * Binding for the podcast loading skeleton; layoutShimmer is the root and is started and stopped
 * by the code that observes the loading state.
 */
public abstract class PartPodcastLoadingSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;

    /**
     * The subclass passes the root view and its count of observed fields; layoutShimmer is the
     * same view as the root.
     */
    protected PartPodcastLoadingSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.shimmer.ShimmerFrameLayout layoutShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShimmer = layoutShimmer;
    }

    @NonNull
    public static PartPodcastLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot true the inflated skeleton is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartPodcastLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartPodcastLoadingSkeletonBinding>inflateInternal(inflater, R.layout.part_podcast_loading_skeleton, root, attachToRoot, component);
    }

    @NonNull
    public static PartPodcastLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_ attributes on the skeleton's root element are not
        // resolved until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartPodcastLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PartPodcastLoadingSkeletonBinding>inflateInternal(inflater, R.layout.part_podcast_loading_skeleton, null, false, component);
    }

    /**
     * The view must be the root of part_podcast_loading_skeleton.
     */
    @NonNull
    public static PartPodcastLoadingSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartPodcastLoadingSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding made for this view is of this type.
        return (PartPodcastLoadingSkeletonBinding)bind(component, view, R.layout.part_podcast_loading_skeleton);
    }
}
