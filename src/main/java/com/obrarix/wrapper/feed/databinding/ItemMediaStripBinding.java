/*
 * Exposes the six views of the item_media_strip layout and the MediaStripItem that fills them,
 * along with factories that inflate the layout or bind an existing root. The item is kept in the
 * protected mItem field. getItem reads that field directly, while the subclass implements setItem
 * so that storing an item also schedules a refresh of the views. Until setItem runs, getItem
 * returns null.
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
 * Binding for one article of a media strip: picture, kicker with marker, title and the paid icon.
 */
public abstract class ItemMediaStripBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView feedImage;

    @NonNull
    public final android.widget.ImageView imageGalleryIcon;

    @NonNull
    public final android.widget.TextView kickerText;

    /**
     * The root ConstraintLayout itself, exposed as a named field in addition to getRoot().
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView rpPlusIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem mItem;

    /**
     * The view parameters are in alphabetical order of their names, not layout order, so the
     * subclass must pass its slots in this order. For example, rootLayout comes from slot 0 but is
     * the fourth argument here.
     */
    protected ItemMediaStripBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView feedImage, android.widget.ImageView imageGalleryIcon, android.widget.TextView kickerText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView rpPlusIcon, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedImage = feedImage;
        this.imageGalleryIcon = imageGalleryIcon;
        this.kickerText = kickerText;
        this.rootLayout = rootLayout;
        this.rpPlusIcon = rpPlusIcon;
        this.titleText = titleText;
    }

    /**
     * Left abstract so the concrete binding can mark the item dirty and schedule a rebind when it
     * stores the item.
     */
    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem item);

    @Nullable
    public com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMediaStripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaStripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the inflating overloads. The layout id decides which binding class
        // is built.
        return ViewDataBinding.<ItemMediaStripBinding>inflateInternal(inflater, R.layout.item_media_strip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaStripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaStripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMediaStripBinding>inflateInternal(inflater, R.layout.item_media_strip, null, false, component);
    }

    /**
     * The view must be the root of item_media_strip.
     */
    @NonNull
    public static ItemMediaStripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaStripBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediaStripBinding)bind(component, view, R.layout.item_media_strip);
    }
}
