/*
 * Wraps the For-Me layout whose only bound child is a ComposeView, giving typed access to it and
 * static ways to create the binding. The inflate overloads create the view tree, with or without a
 * parent, and the bind overloads attach to a root view that already exists. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones, which do the
 * work.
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
 * Binding for a For-Me box drawn by Compose; the adapter sets the content of composeView.
 */
public abstract class ItemFeedForMeComposeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never null, so callers can give it Compose content right
     * after inflate or bind returns.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    protected ItemFeedForMeComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static ItemFeedForMeComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent still supplies layout parameters for the root, but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeComposeBinding>inflateInternal(inflater, R.layout.item_feed_for_me_compose, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeComposeBinding>inflateInternal(inflater, R.layout.item_feed_for_me_compose, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_compose.
     */
    @NonNull
    public static ItemFeedForMeComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_feed_for_me_compose.
        return (ItemFeedForMeComposeBinding)bind(component, view, R.layout.item_feed_for_me_compose);
    }
}
