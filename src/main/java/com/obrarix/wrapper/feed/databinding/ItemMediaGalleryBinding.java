/*
 * Holds direct references to the four views of the item_media_gallery layout and provides static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory ends in a ViewDataBinding call keyed on R.layout.item_media_gallery, which builds the
 * concrete subclass and passes the views it finds into the protected constructor. The view fields
 * are final, so each stays fixed for the life of the binding.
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
 * Binding for the image, video and video-module gallery rows of the feed; the adapter fills the
 * title, the "open all" link and the gallery list itself.
 */
public abstract class ItemMediaGalleryBinding extends ViewDataBinding {

    /**
     * The gallery's list view. Like the other view fields, the constructor sets it once.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryRecyclerView;

    @NonNull
    public final android.widget.TextView openAllGalleriesText;

    @NonNull
    public final android.widget.ImageView openAllImage;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Receives the views that the subclass has already located. _localFieldCount is passed to
     * ViewDataBinding as the number of observable fields it must track.
     */
    protected ItemMediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView galleryRecyclerView, android.widget.TextView openAllGalleriesText, android.widget.ImageView openAllImage, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryRecyclerView = galleryRecyclerView;
        this.openAllGalleriesText = openAllGalleriesText;
        this.openAllImage = openAllImage;
        this.titleText = titleText;
    }

    /**
     * Supplies the default binding component so callers need not pass one. When attachToRoot is
     * true and root is non-null, the inflater adds the new view to root.
     */
    @NonNull
    public static ItemMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMediaGalleryBinding>inflateInternal(inflater, R.layout.item_media_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemMediaGalleryBinding>inflateInternal(inflater, R.layout.item_media_gallery, null, false, component);
    }

    /**
     * The view must be the root of item_media_gallery.
     */
    @NonNull
    public static ItemMediaGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.item_media_gallery resolving to this binding type.
        return (ItemMediaGalleryBinding)bind(component, view, R.layout.item_media_gallery);
    }
}
