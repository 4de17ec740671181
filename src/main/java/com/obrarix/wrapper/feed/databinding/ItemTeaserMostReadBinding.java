/*
 * Exposes the six views of the item_teaser_most_read layout and the MostReadViewItem behind them,
 * with factories that inflate the layout or bind an existing root. The item is kept in mItem:
 * getItem returns it, and the subclass's setItem stores it and schedules a refresh of the views.
 * The binding writes only the text of marker and readingCount, so a visibility set on them from
 * outside stays in place across rebinds.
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
 * Binding for one entry of the most-read list: rank, title, marker, read count and the paid
 * icon. The adapter adds the separator after the marker and hides an empty read count.
 */
public abstract class ItemTeaserMostReadBinding extends ViewDataBinding {

    /**
     * Shows the rank, taken as a string from the item's position.
     */
    @NonNull
    public final android.widget.TextView itemPositionText;

    @NonNull
    public final android.widget.TextView marker;

    @NonNull
    public final android.widget.TextView readingCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView rpPlusIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.obrarix.wrapper.feed.MostReadViewItem mItem;

    /**
     * The view parameters are in alphabetical name order, and the subclass maps its slots to
     * match. For example, rootLayout comes from slot 0 but is the fourth argument.
     */
    protected ItemTeaserMostReadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPositionText, android.widget.TextView marker, android.widget.TextView readingCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView rpPlusIcon, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPositionText = itemPositionText;
        this.marker = marker;
        this.readingCount = readingCount;
        this.rootLayout = rootLayout;
        this.rpPlusIcon = rpPlusIcon;
        this.titleText = titleText;
    }

    /**
     * Left abstract so the subclass can set its dirty bit and schedule a rebind when it stores the
     * item.
     */
    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.MostReadViewItem item);

    @Nullable
    public com.obrarix.wrapper.feed.MostReadViewItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserMostReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserMostReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the inflating overloads. The layout id picks the binding class that
        // is built.
        return ViewDataBinding.<ItemTeaserMostReadBinding>inflateInternal(inflater, R.layout.item_teaser_most_read, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaserMostReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserMostReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the root view itself.
        return ViewDataBinding.<ItemTeaserMostReadBinding>inflateInternal(inflater, R.layout.item_teaser_most_read, null, false, component);
    }

    /**
     * The view must be the root of item_teaser_most_read.
     */
    @NonNull
    public static ItemTeaserMostReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserMostReadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.item_teaser_most_read resolving to this binding type.
        return (ItemTeaserMostReadBinding)bind(component, view, R.layout.item_teaser_most_read);
    }
}
