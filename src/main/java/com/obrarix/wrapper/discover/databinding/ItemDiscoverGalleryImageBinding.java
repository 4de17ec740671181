/*
 * Gives typed access to the five views of item_discover_gallery_image, namely the picture, the
 * position label, title, description and source line, together with the Image item they show. The
 * inflate and bind overloads that take no component delegate to their deprecated counterparts with
 * DataBindingUtil's default component. Those pass the layout id to ViewDataBinding, which builds
 * the concrete subclass implementing setItem.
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
 * Binding for one picture of a discover gallery: picture, position, and source line; the adapter
 * sets title and description with HTML links.
 */
public abstract class ItemDiscoverGalleryImageBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters both run in alphabetical order, not layout order, so a
     * subclass must pass the views in exactly that sequence.
     */
    @NonNull
    public final android.widget.TextView creditsText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.ImageView discoverImage;

    @NonNull
    public final android.widget.TextView indexText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Null before the first setItem; getItem hands back the last value stored, including null.
     */
    @Bindable
    protected com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Image mItem;

    /**
     * The views arrive already looked up; the subclass's own slot numbers differ from this
     * parameter order.
     */
    protected ItemDiscoverGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView creditsText, android.widget.TextView descriptionText, android.widget.ImageView discoverImage, android.widget.TextView indexText, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditsText = creditsText;
        this.descriptionText = descriptionText;
        this.discoverImage = discoverImage;
        this.indexText = indexText;
        this.titleText = titleText;
    }

    /**
     * Abstract here; the implementation stores the item and schedules the update of picture,
     * position and source text.
     */
    public abstract void setItem(@Nullable com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Image item);

    @Nullable
    public com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Image getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false, root only lends its layout params and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ItemDiscoverGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic inflateInternal returns the binding mapped to this layout id, typed by the
        // explicit type argument.
        return ViewDataBinding.<ItemDiscoverGalleryImageBinding>inflateInternal(inflater, R.layout.item_discover_gallery_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiscoverGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent means no layout params, so the root's layout_ attributes are not applied until
        // it is attached.
        return ViewDataBinding.<ItemDiscoverGalleryImageBinding>inflateInternal(inflater, R.layout.item_discover_gallery_image, null, false, component);
    }

    /**
     * The view must be the root of item_discover_gallery_image.
     */
    @NonNull
    public static ItemDiscoverGalleryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscoverGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of this layout; a child view would not
        // map to this binding.
        return (ItemDiscoverGalleryImageBinding)bind(component, view, R.layout.item_discover_gallery_image);
    }
}
