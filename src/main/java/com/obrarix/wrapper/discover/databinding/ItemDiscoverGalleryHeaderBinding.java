/*
 * Gives typed access to the three views of the item_discover_gallery_header layout and to the
 * Header item shown in them, and offers static factories that either inflate that layout or bind
 * an already inflated root. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding, which returns the concrete subclass that implements setItem and looks the views
 * up.
 */
package com.obrarix.wrapper.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.discover.R;

/**
 * Binding for the head of a discover gallery: its picture; the adapter sets kicker and title with
 * HTML links.
 */
public abstract class ItemDiscoverGalleryHeaderBinding extends ViewDataBinding {

    /**
     * The three view fields are final and assigned only in the constructor, so each binding stays
     * tied to the one view tree it was created for.
     */
    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final android.widget.TextView kickerText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Null until setItem is first called; getItem returns whatever was last stored here, null
     * included.
     */
    @Bindable
    protected com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Header mItem;

    /**
     * The subclass finds the views by id and passes them in this parameter order; _localFieldCount
     * is the number of observable fields the binding watches.
     */
    protected ItemDiscoverGalleryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headerImage, android.widget.TextView kickerText, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.kickerText = kickerText;
        this.titleText = titleText;
    }

    /**
     * Abstract here; the implementation stores the item, marks it dirty and schedules a rebind
     * instead of touching the views at once.
     */
    public abstract void setItem(@Nullable com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Header item);

    @Nullable
    public com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Header getItem() {
        return mItem;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated layout is added to root, when
     * false root only supplies layout params.
     */
    @NonNull
    public static ItemDiscoverGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding mapped to that layout id,
        // typed by the explicit type argument.
        return ViewDataBinding.<ItemDiscoverGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_discover_gallery_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiscoverGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root view gets no layout params from a container until it is attached
        // somewhere.
        return ViewDataBinding.<ItemDiscoverGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_discover_gallery_header, null, false, component);
    }

    /**
     * The view must be the root of item_discover_gallery_header.
     */
    @NonNull
    public static ItemDiscoverGalleryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGalleryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the layout id and casts it; the cast holds only for the
        // root of this layout, not for a child view.
        return (ItemDiscoverGalleryHeaderBinding)bind(component, view, R.layout.item_discover_gallery_header);
    }
}
