/*
 * Declares the typed binding for one placeholder row of the podcast skeleton, with no view fields
 * and no variables. The inflate overloads end in inflateInternal with
 * R.layout.part_podcast_loading_skeleton_item. The bind overloads end in ViewDataBinding.bind with
 * the same id. The object they return is cast to this type.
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
 * Binding for one placeholder entry of the podcast loading skeleton; nothing to bind.
 */
public abstract class PartPodcastLoadingSkeletonItemBinding extends ViewDataBinding {

    /**
     * Only the root and the count of observed fields reach the base; the subclass keeps the root
     * view itself.
     */
    protected PartPodcastLoadingSkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PartPodcastLoadingSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartPodcastLoadingSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartPodcastLoadingSkeletonItemBinding>inflateInternal(inflater, R.layout.part_podcast_loading_skeleton_item, root, attachToRoot, component);
    }

    @NonNull
    public static PartPodcastLoadingSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_ attributes of the row's root are not resolved
        // against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartPodcastLoadingSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PartPodcastLoadingSkeletonItemBinding>inflateInternal(inflater, R.layout.part_podcast_loading_skeleton_item, null, false, component);
    }

    /**
     * The view must be the root of part_podcast_loading_skeleton_item.
     */
    @NonNull
    public static PartPodcastLoadingSkeletonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartPodcastLoadingSkeletonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding made for this view is of this type.
        return (PartPodcastLoadingSkeletonItemBinding)bind(component, view, R.layout.part_podcast_loading_skeleton_item);
    }
}
