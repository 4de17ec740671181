/*
 * Declares the binding for a small gallery entry: four view fields and two bindable variables, the
 * MediaGalleryHolder that handles taps and the SmallFeedItem being shown. inflate builds a new
 * tree from item_image_gallery_item_small, and bind wraps an existing one; both defer to
 * ViewDataBinding helpers. The subclass implements both setters, and the getters only return the
 * stored fields, which stay null until set.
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
 * Binding for a small image entry of a feed image gallery: first picture and title; a tap opens
 * the gallery through the media gallery holder. The adapter sets the picture count and colours.
 */
public abstract class ItemImageGalleryItemSmallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView imageCountText;

    @NonNull
    public final android.widget.ImageView previewImage;

    /**
     * The root itself is exposed as a field. ItemImageGalleryItemSmallBindingImpl attaches its
     * click listener to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Either variable may be set first, because each setter marks its own dirty bit in
     * ItemImageGalleryItemSmallBindingImpl.
     */
    @Bindable
    protected com.obrarix.wrapper.common.MediaGalleryHolder mMediaGalleryHolderInterface;

    @Bindable
    protected com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem mItem;

    /**
     * imageCountText and titleText are both TextViews, so swapping them compiles without error.
     * ItemImageGalleryItemSmallBindingImpl passes bindings[3] and bindings[2] for them.
     */
    protected ItemImageGalleryItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView imageCountText, android.widget.ImageView previewImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCountText = imageCountText;
        this.previewImage = previewImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface);

    @Nullable
    public com.obrarix.wrapper.common.MediaGalleryHolder getMediaGalleryHolderInterface() {
        return mMediaGalleryHolderInterface;
    }

    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item);

    @Nullable
    public com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemImageGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageGalleryItemSmallBinding>inflateInternal(inflater, R.layout.item_image_gallery_item_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so layout parameters come from whichever view group later receives
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemImageGalleryItemSmallBinding>inflateInternal(inflater, R.layout.item_image_gallery_item_small, null, false, component);
    }

    /**
     * The view must be the root of item_image_gallery_item_small.
     */
    @NonNull
    public static ItemImageGalleryItemSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageGalleryItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for item_image_gallery_item_small is this class.
        return (ItemImageGalleryItemSmallBinding)bind(component, view, R.layout.item_image_gallery_item_small);
    }
}
