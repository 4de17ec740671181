/*
 * Declares the binding for one For-Me article slider row: a RecyclerView for the slides, a title
 * TextView, and a bindable ArticleSliderViewItem. Instances come from inflate, for a new tree of
 * item_feed_for_me_slider, or from bind, for an existing one. setItem is left to the subclass, and
 * getItem returns the item last stored, or null.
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
 * Binding for a For-Me article slider: the title comes from the item, the slider list is filled by
 * the adapter.
 */
public abstract class ItemFeedForMeSliderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sliderRecyclerView;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * ItemFeedForMeSliderBindingImpl reads only getTitle from this item. Other item fields reach
     * the screen only through code outside this binding.
     */
    @Bindable
    protected com.obrarix.wrapper.feed.forme.FeedContentViewItem.ArticleSliderViewItem mItem;

    /**
     * sliderRecyclerView comes before titleText; their types differ, so a swapped pair fails to
     * compile.
     */
    protected ItemFeedForMeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView sliderRecyclerView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderRecyclerView = sliderRecyclerView;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedContentViewItem.ArticleSliderViewItem item);

    @Nullable
    public com.obrarix.wrapper.feed.forme.FeedContentViewItem.ArticleSliderViewItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFeedForMeSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeSliderBinding>inflateInternal(inflater, R.layout.item_feed_for_me_slider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation, so layout parameters come from whichever view group
        // adds the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeedForMeSliderBinding>inflateInternal(inflater, R.layout.item_feed_for_me_slider, null, false, component);
    }

    /**
     * The view must be the root of item_feed_for_me_slider.
     */
    @NonNull
    public static ItemFeedForMeSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for item_feed_for_me_slider is this class.
        return (ItemFeedForMeSliderBinding)bind(component, view, R.layout.item_feed_for_me_slider);
    }
}
