/*
 * Declares the binding type for the item_image_gallery_item_large layout: four views (image count
 * text, image slider RecyclerView, root ConstraintLayout, title text), two bindable variables, a
 * MediaGalleryHolder and a LargeOrMediumFeedItem, and static factories that inflate the layout or
 * bind an existing view. Getters return the stored fields, while setters are left to the concrete
 * subclass, which also turns the fields into view content and click handling. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.common.MediaGalleryHolder;
import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemImageGalleryItemLargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView imageCountText;
    @NonNull
    public final RecyclerView imageSliderRecyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    //----------------------------------------end variable lifting--------------------------------------------------

    //----------------------------------------binding variable declare var name start int code--------------------------------------------------
    @Bindable
    protected MediaGalleryHolder mMediaGalleryHolderInterface;
    /**
     * Both variables are protected so the subclass can read them during binding and click
     * dispatch.
     */
    @Bindable
    protected FeedViewItem.LargeOrMediumFeedItem mItem;
    //----------------------------------------binding variable declare var name end int code--------------------------------------------------

    protected ItemImageGalleryItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imageCountText
        , RecyclerView imageSliderRecyclerView
        , ConstraintLayout rootLayout
        , TextView titleText
    ) {
        // The views arrive already cast by the subclass, in the order of this parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCountText = imageCountText;
        this.imageSliderRecyclerView = imageSliderRecyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    //----------------------------------------binding variable override get method start --------------------------------------------------
    public abstract void setMediaGalleryHolderInterface(@Nullable MediaGalleryHolder MediaGalleryHolderInterface);
    /**
     * Returns the holder last set, which may be null; the subclass calls it on click only when
     * both holder and item are non-null.
     */
    @Nullable
    public MediaGalleryHolder getMediaGalleryHolderInterface() {
        return mMediaGalleryHolderInterface;
    }
    public abstract void setItem(@Nullable FeedViewItem.LargeOrMediumFeedItem Item);
    /**
     * Returns the last item set, or null before any call.
     */
    @Nullable
    public FeedViewItem.LargeOrMediumFeedItem getItem() {
        return mItem;
    }
    //----------------------------------------binding variable override get method end--------------------------------------------------

    @NonNull
    public static ItemImageGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_image_gallery_item_large under root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemImageGalleryItemLargeBinding>inflateInternal(inflater, R.layout.item_image_gallery_item_large, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageGalleryItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<ItemImageGalleryItemLargeBinding>inflateInternal(inflater, R.layout.item_image_gallery_item_large, null, false, component);
    }
    @NonNull
    public static ItemImageGalleryItemLargeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageGalleryItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_image_gallery_item_large.
        return (ItemImageGalleryItemLargeBinding)bind(component, view, R.layout.item_image_gallery_item_large);
    }
}
