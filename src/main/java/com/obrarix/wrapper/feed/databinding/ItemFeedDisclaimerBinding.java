/*
 * Wraps the item_feed_disclaimer layout, which has no variables and no id views to expose, so the
 * binding is only a handle to the inflated root. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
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
 * Binding for the item_feed_disclaimer row: the disclaimer text is fixed in the layout.
 */
public abstract class ItemFeedDisclaimerBinding extends ViewDataBinding {

    /**
     * No view fields to assign; only the component, the root and the field count go to
     * ViewDataBinding.
     */
    protected ItemFeedDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFeedDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root at once; with false root only
        // supplies layout params.
        return ViewDataBinding.<ItemFeedDisclaimerBinding>inflateInternal(inflater, R.layout.item_feed_disclaimer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root gets no layout params until it is attached elsewhere.
        return ViewDataBinding.<ItemFeedDisclaimerBinding>inflateInternal(inflater, R.layout.item_feed_disclaimer, null, false, component);
    }

    /**
     * The view must be the root of item_feed_disclaimer.
     */
    @NonNull
    public static ItemFeedDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of this layout.
        return (ItemFeedDisclaimerBinding)bind(component, view, R.layout.item_feed_disclaimer);
    }
}
