/*
 * Serves as the base binding for the small video gallery item layout. It holds the six views and
 * two bindable variables: a click holder and a SmallFeedItem. It also offers the static calls that
 * inflate or bind that layout. The setters are abstract, so the subclass decides how a change is
 * recorded and rebound, while the getters return the protected fields. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.item_video_gallery_item_small.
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
 * LayoutBinding For VideoGallerySmallItem
 *
 */
public abstract class ItemVideoGalleryItemSmallBinding extends ViewDataBinding {

    /**
     * Each view is final and assigned once in the constructor, from the array the subclass built.
     */
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView mediaTypeImage;
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView rpPlusIcon;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * This field is protected so the subclass setter can write it and its click handler can read
     * it. It stays null until set.
     */
    @Bindable
    protected com.obrarix.wrapper.common.MediaGalleryHolder mMediaGalleryHolderInterface;
    @Bindable
    protected com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem mItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. Each
     * view argument is stored as given.
     */
    protected ItemVideoGalleryItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView durationText
        , android.widget.ImageView mediaTypeImage
        , android.widget.ImageView previewImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView rpPlusIcon
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.mediaTypeImage = mediaTypeImage;
        this.previewImage = previewImage;
        this.rootLayout = rootLayout;
        this.rpPlusIcon = rpPlusIcon;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the holder and schedules a rebind.
     */
    public abstract void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder MediaGalleryHolderInterface);

    @Nullable
    public com.obrarix.wrapper.common.MediaGalleryHolder getMediaGalleryHolderInterface() {
        return mMediaGalleryHolderInterface;
    }

    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem Item);

    @Nullable
    public com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem getItem() {
        // Returns null until setItem has been called.
        return mItem;
    }

    @NonNull
    public static ItemVideoGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemVideoGalleryItemSmallBinding>inflateInternal(inflater, R.layout.item_video_gallery_item_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied and nothing is
        // attached.
        return ViewDataBinding.<ItemVideoGalleryItemSmallBinding>inflateInternal(inflater, R.layout.item_video_gallery_item_small, null, false, component);
    }

    @NonNull
    public static ItemVideoGalleryItemSmallBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVideoGalleryItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type.
        return (ItemVideoGalleryItemSmallBinding) ViewDataBinding.bind(component, view, R.layout.item_video_gallery_item_small);
    }
}
