/*
 * Exposes the six views of the item_video_gallery_item_large layout and two bindable inputs: the
 * LargeOrMediumFeedItem shown in the row and a MediaGalleryHolder. Both inputs live in protected
 * fields that the getters return directly. The setters are abstract, so the concrete binding
 * decides how storing a value updates the views. The static factories either inflate the layout or
 * attach to an existing root of it, and both getters return null until their setter runs.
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
 * Binding for a large video entry of a feed video gallery.
 */
public abstract class ItemVideoGalleryItemLargeBinding extends ViewDataBinding {

    /**
     * Text view for the duration. Like every view field, the constructor assigns it once.
     */
    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final android.widget.ImageView iconPlay;

    @NonNull
    public final android.widget.ImageView previewImage;

    /**
     * Root ConstraintLayout of the layout, reachable both here and through getRoot().
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView rpPlusIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.obrarix.wrapper.common.MediaGalleryHolder mMediaGalleryHolderInterface;

    /**
     * The row's content, kept apart from the holder above and returned unchanged by getItem.
     */
    @Bindable
    protected com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem mItem;

    /**
     * View parameters come in alphabetical name order, so a subclass must pass the views it finds
     * in this same order.
     */
    protected ItemVideoGalleryItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView durationText, android.widget.ImageView iconPlay, android.widget.ImageView previewImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView rpPlusIcon, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.iconPlay = iconPlay;
        this.previewImage = previewImage;
        this.rootLayout = rootLayout;
        this.rpPlusIcon = rpPlusIcon;
        this.titleText = titleText;
    }

    /**
     * The concrete binding supplies this setter. The getter below only reads the stored field.
     */
    public abstract void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface);

    @Nullable
    public com.obrarix.wrapper.common.MediaGalleryHolder getMediaGalleryHolderInterface() {
        return mMediaGalleryHolderInterface;
    }

    /**
     * Abstract for the same reason as the holder setter: the concrete binding handles what storing
     * the item triggers.
     */
    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item);

    @Nullable
    public com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVideoGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the inflating overloads; the layout id selects which binding class
        // is built.
        return ViewDataBinding.<ItemVideoGalleryItemLargeBinding>inflateInternal(inflater, R.layout.item_video_gallery_item_large, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller adds the root view where it
        // belongs.
        return ViewDataBinding.<ItemVideoGalleryItemLargeBinding>inflateInternal(inflater, R.layout.item_video_gallery_item_large, null, false, component);
    }

    /**
     * The view must be the root of item_video_gallery_item_large.
     */
    @NonNull
    public static ItemVideoGalleryItemLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoGalleryItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.item_video_gallery_item_large resolving to this binding
        // type.
        return (ItemVideoGalleryItemLargeBinding)bind(component, view, R.layout.item_video_gallery_item_large);
    }
}
