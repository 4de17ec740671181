/*
 * Gives typed access to the empty-hint layout and static ways to create it. It exposes no child
 * views and no variables, so a caller only holds the binding for its root. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate or look up item_feed_for_me_empty.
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
 * Binding for the empty hint shown in For-Me sliders and podcast boxes; its texts are fixed in
 * the layout and its root visibility is set by the including binding.
 */
public abstract class ItemFeedForMeEmptyBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of watched
     * observable fields from it.
     */
    protected ItemFeedForMeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFeedForMeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeEmptyBinding>inflateInternal(inflater, R.layout.item_feed_for_me_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root gets no layout parameters from a container, so the caller must
        // add it to one and size it.
        return ViewDataBinding.<ItemFeedForMeEmptyBinding>inflateInternal(inflater, R.layout.item_feed_for_me_empty, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_empty.
     */
    @NonNull
    public static ItemFeedForMeEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a root inflated from item_feed_for_me_empty.
        return (ItemFeedForMeEmptyBinding)bind(component, view, R.layout.item_feed_for_me_empty);
    }
}
