/*
 * Holds typed references to four views of the traffic-warning item layout and the
 * TrafficWarningViewItem it shows. Static factories inflate that layout or bind a view already
 * inflated from it. The overloads lacking a component argument fetch the default component and
 * delegate to the deprecated ones, which hand the layout resource to the base class. The concrete
 * subclass fills the views from the item, and getItem returns whatever setItem stored last.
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

import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.forme.FeedContentViewItem;

public abstract class ItemFeedForMeTrafficBinding extends ViewDataBinding {

    @NonNull
    public final ImageView baseTrafficImage;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView roadName;

    @NonNull
    public final TextView timeText;

    /**
     * Stored by the subclass's setItem. It may be null, which the subclass renders as empty road
     * name and time text with the time hidden.
     */
    @Bindable
    protected FeedContentViewItem.TrafficWarningViewItem mItem;

    /**
     * The root layout is not among these parameters; the subclass keeps it in its own private
     * field.
     */
    protected ItemFeedForMeTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView baseTrafficImage, TextView infoText, TextView roadName, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTrafficImage = baseTrafficImage;
        this.infoText = infoText;
        this.roadName = roadName;
        this.timeText = timeText;
    }

    /**
     * The shown implementation records the item, sets its dirty bit and requests a rebind rather
     * than updating views at once.
     */
    public abstract void setItem(@Nullable FeedContentViewItem.TrafficWarningViewItem item);

    @Nullable
    public FeedContentViewItem.TrafficWarningViewItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFeedForMeTrafficBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeTrafficBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the traffic layout id; the object returned is the concrete binding for that
        // layout.
        return ViewDataBinding.<ItemFeedForMeTrafficBinding>inflateInternal(inflater, R.layout.item_feed_for_me_traffic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedForMeTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeTrafficBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemFeedForMeTrafficBinding>inflateInternal(inflater, R.layout.item_feed_for_me_traffic, null, false, component);
    }

    @NonNull
    public static ItemFeedForMeTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedForMeTrafficBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from the traffic layout instead of inflating a new one.
        return (ItemFeedForMeTrafficBinding)bind(component, view, R.layout.item_feed_for_me_traffic);
    }
}
