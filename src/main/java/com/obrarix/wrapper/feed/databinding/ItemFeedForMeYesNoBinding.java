/*
 * Holds typed references to the views of the yes/no item layout, including two buttons, a
 * RecyclerView and an included loading skeleton binding, together with the ForMeViewModel the
 * layout is bound to. Static inflate and bind overloads create or attach this binding for the
 * yes/no layout, and those without a component argument supply the library's default component. A
 * subclass implements setViewModel, and getViewModel returns the model last stored in the
 * protected field.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.state.ForMeViewModel;

public abstract class ItemFeedForMeYesNoBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RecyclerView feedForMeRecyclerView;

    @NonNull
    public final TextView hideText;

    @NonNull
    public final TextView kickerText;

    /**
     * The included skeleton layout has its own binding object, so its views are reached through
     * this field rather than directly.
     */
    @NonNull
    public final PartTeaserLoadingSkeletonBinding loadingSkeleton;

    @NonNull
    public final MaterialButton noButton;

    @NonNull
    public final ImageView showSettingsImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View underline;

    @NonNull
    public final MaterialButton yesButton;

    /**
     * Null until a model is set through setViewModel; subclasses write it directly because it is
     * protected.
     */
    @Bindable
    protected ForMeViewModel mViewModel;

    /**
     * All ten view references are handed over by the subclass after it has located them, and are
     * final from then on.
     */
    protected ItemFeedForMeYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionText, RecyclerView feedForMeRecyclerView, TextView hideText, TextView kickerText,
        PartTeaserLoadingSkeletonBinding loadingSkeleton, MaterialButton noButton, ImageView showSettingsImage,
        TextView titleText, View underline, MaterialButton yesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.feedForMeRecyclerView = feedForMeRecyclerView;
        this.hideText = hideText;
        this.kickerText = kickerText;
        this.loadingSkeleton = loadingSkeleton;
        this.noButton = noButton;
        this.showSettingsImage = showSettingsImage;
        this.titleText = titleText;
        this.underline = underline;
        this.yesButton = yesButton;
    }

    /**
     * This is the only public way to set the model, and it accepts null.
     */
    public abstract void setViewModel(@Nullable ForMeViewModel viewModel);

    @Nullable
    public ForMeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFeedForMeYesNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeYesNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the yes/no layout id to the base class, which inflates it and returns the
        // matching binding.
        return ViewDataBinding.<ItemFeedForMeYesNoBinding>inflateInternal(inflater, R.layout.item_feed_for_me_yes_no, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeYesNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<ItemFeedForMeYesNoBinding>inflateInternal(inflater, R.layout.item_feed_for_me_yes_no, null, false, component);
    }

    @NonNull
    public static ItemFeedForMeYesNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeYesNoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the yes/no layout. The cast assumes the base bind
        // returned a binding for that layout.
        return (ItemFeedForMeYesNoBinding)bind(component, view, R.layout.item_feed_for_me_yes_no);
    }
}
