/*
 * Exposes the five views of the item_search_result layout together with the SearchResultFeedItem
 * shown in them, and provides factories that inflate the layout or bind an existing root. getItem
 * returns the stored item directly. The subclass implements setItem so that storing an item also
 * marks the views for refresh. Before the first setItem call, the item is null.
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
 * Binding for one search hit: kicker, title, date and the paid icon.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView kickerText;

    /**
     * Root of the layout; the subclass fills it from mapping slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView rpPlusIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem mItem;

    /**
     * Parameters follow alphabetical name order, so dateText comes first here even though it sits
     * in mapping slot 3.
     */
    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dateText, android.widget.TextView kickerText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView rpPlusIcon, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.kickerText = kickerText;
        this.rootLayout = rootLayout;
        this.rpPlusIcon = rpPlusIcon;
        this.titleText = titleText;
    }

    /**
     * Abstract so that storing the item and scheduling a rebind stay together in the concrete
     * binding.
     */
    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem item);

    @Nullable
    public com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point of the inflating overloads. The deprecated forms let a caller supply
        // its own binding component instead of the default one.
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
    }

    /**
     * The view must be the root of item_search_result.
     */
    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.item_search_result resolving to this binding type.
        return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
    }
}
