/*
 * Declares the binding type for the item_feed_web_view layout: it holds the FrameLayout clickDummy
 * and the WebView from that layout, the bindable WebViewFeedItem, and static factories that either
 * inflate the layout or bind an existing view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and the concrete subclass supplies
 * setItem.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedWebViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clickDummy;
    @NonNull
    public final WebView webView;
    //----------------------------------------end variable lifting--------------------------------------------------

    //----------------------------------------binding variable declare var name start int code--------------------------------------------------
    @Bindable
    protected FeedViewItem.WebViewFeedItem mItem;
    //----------------------------------------binding variable declare var name end int code--------------------------------------------------

    protected ItemFeedWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clickDummy
        , WebView webView
    ) {
        // Both views are final and assigned once here from the slots the subclass resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickDummy = clickDummy;
        this.webView = webView;
    }
    //----------------------------------------binding variable override get method start --------------------------------------------------
    public abstract void setItem(@Nullable FeedViewItem.WebViewFeedItem Item);
    /**
     * Returns whatever setItem last stored, null before any call.
     */
    @Nullable
    public FeedViewItem.WebViewFeedItem getItem() {
        return mItem;
    }
    //----------------------------------------binding variable override get method end--------------------------------------------------

    @NonNull
    public static ItemFeedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new view to root, and a null root
        // leaves it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedWebViewBinding>inflateInternal(inflater, R.layout.item_feed_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemFeedWebViewBinding>inflateInternal(inflater, R.layout.item_feed_web_view, null, false, component);
    }
    @NonNull
    public static ItemFeedWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeedWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_feed_web_view.
        return (ItemFeedWebViewBinding)bind(component, view, R.layout.item_feed_web_view);
    }
}
