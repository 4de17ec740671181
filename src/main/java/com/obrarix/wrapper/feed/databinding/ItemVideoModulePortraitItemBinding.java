/*
 * Serves as the base binding for the portrait video module item layout. It holds the six views
 * together with a click holder and a SmallFeedItem as bindable state. The setters are abstract and
 * belong to the subclass, while the getters return the protected fields. Its static methods
 * inflate or bind the layout through ViewDataBinding using
 * R.layout.item_video_module_portrait_item, with the overloads that take no component using
 * DataBindingUtil's default.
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

public abstract class ItemVideoModulePortraitItemBinding extends ViewDataBinding {

    /**
     * Each view is final and assigned once from the subclass's lookup array.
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
     * This field is set by the subclass setter and read when a click is handled. It is null until
     * assigned.
     */
    @Bindable
    protected com.obrarix.wrapper.common.MediaGalleryHolder mMediaGalleryHolderInterface;
    @Bindable
    protected com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem mItem;

    /**
     * _localFieldCount is passed to the base class, and every view argument is stored as received.
     */
    protected ItemVideoModulePortraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // Returns null if setItem has not run.
        return mItem;
    }

    @NonNull
    public static ItemVideoModulePortraitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoModulePortraitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemVideoModulePortraitItemBinding>inflateInternal(inflater, R.layout.item_video_module_portrait_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoModulePortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoModulePortraitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply.
        return ViewDataBinding.<ItemVideoModulePortraitItemBinding>inflateInternal(inflater, R.layout.item_video_module_portrait_item, null, false, component);
    }

    @NonNull
    public static ItemVideoModulePortraitItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVideoModulePortraitItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding.bind result to this type.
        return (ItemVideoModulePortraitItemBinding) ViewDataBinding.bind(component, view, R.layout.item_video_module_portrait_item);
    }
}
