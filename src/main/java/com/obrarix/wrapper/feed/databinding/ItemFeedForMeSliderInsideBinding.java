/*
 * Holds typed references to the views of the slider-inside item layout and the Article it shows.
 * It also offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in one of the deprecated ones, which pass the
 * layout resource to the data binding base class. The overloads without a component argument
 * supply the library's default component. The concrete subclass implements setItem to store the
 * article and schedule a rebind, and getItem reads back the protected field.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.forme.FeedSliderInsideViewItem;

public abstract class ItemFeedForMeSliderInsideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerFeedImage;

    @NonNull
    public final TextView kickerText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView rpPlusIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Written by the concrete setItem, which also notifies listeners under the item property id
     * after each change.
     */
    @Bindable
    protected FeedSliderInsideViewItem.Article mItem;

    /**
     * Receives views already located by the subclass, so each field is set once and is final. The
     * local field count tells the base class how many observable fields it tracks.
     */
    protected ItemFeedForMeSliderInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView headerFeedImage, TextView kickerText, ConstraintLayout rootLayout, ImageView rpPlusIcon,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerFeedImage = headerFeedImage;
        this.kickerText = kickerText;
        this.rootLayout = rootLayout;
        this.rpPlusIcon = rpPlusIcon;
        this.titleText = titleText;
    }

    /**
     * Null is accepted; the shown subclass renders it as empty kicker and title text and a hidden
     * plus icon.
     */
    public abstract void setItem(@Nullable FeedSliderInsideViewItem.Article item);

    @Nullable
    public FeedSliderInsideViewItem.Article getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false the parent only supplies layout parameters, and the returned root
     * view is not added to it.
     */
    @NonNull
    public static ItemFeedForMeSliderInsideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSliderInsideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeSliderInsideBinding>inflateInternal(inflater, R.layout.item_feed_for_me_slider_inside, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ItemFeedForMeSliderInsideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSliderInsideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeSliderInsideBinding>inflateInternal(inflater, R.layout.item_feed_for_me_slider_inside, null, false, component);
    }

    /**
     * Attaches to a view already inflated from the slider-inside layout rather than inflating a
     * new one.
     */
    @NonNull
    public static ItemFeedForMeSliderInsideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSliderInsideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding for this layout id.
        return (ItemFeedForMeSliderInsideBinding)bind(component, view, R.layout.item_feed_for_me_slider_inside);
    }
}
