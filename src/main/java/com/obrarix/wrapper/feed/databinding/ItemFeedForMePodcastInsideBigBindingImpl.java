/*
 * Binds one podcast entry of the large list: it maps the cover, title, description and metaData
 * views from the inflated tree. On each rebind it reads the podcast from the item and pushes its
 * image URL, title, summary and the latest episode's time meta data into them. setItem sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2; executeBindings updates all four views when either is
 * set. A missing item, podcast or latest episode leaves the values that depend on it null rather
 * than failing.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * Binding for one podcast in the large list: cover, title, summary and the time data of the latest episode.
 */
public class ItemFeedForMePodcastInsideBigBindingImpl extends ItemFeedForMePodcastInsideBigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        // Slot numbers come from this table: 1 cover, 2 title, 3 description, 4 metaData, with
        // slot 0 the root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.metaData, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFeedForMePodcastInsideBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMePodcastInsideBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, which differs from the
        // slot order, so bindings[3] goes first as the description view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // An object of any other type makes this cast throw ClassCastException.
            setItem((com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 full-rebind bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setItem after this point sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside item = mItem;
        com.obrarix.wrapper.entities.feed.Podcast itemPodcast = null;
        java.lang.String itemPodcastTitle = null;
        java.lang.String itemPodcastSummary = null;
        java.lang.String itemPodcastImageUrl = null;
        com.obrarix.wrapper.entities.feed.AudioInfo.PodcastEpisode itemPodcastLatestEpisode = null;
        java.lang.String latestEpisodeTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.podcast
                itemPodcast = item.getPodcast();
            }
            // Each step checks the value before it, so a null item gives a null podcast and every
            // string handed to the views stays null.
            if (itemPodcast != null) {
                itemPodcastTitle = itemPodcast.getTitle();
                itemPodcastSummary = itemPodcast.getSummary();
                itemPodcastImageUrl = itemPodcast.getImageUrl();
                itemPodcastLatestEpisode = itemPodcast.getLatestEpisode();
            }
            // The metaData text needs a second level of nesting: a podcast without a latest
            // episode still shows its title and summary but gets null for the time data.
            if (itemPodcastLatestEpisode != null) {
                latestEpisodeTitle = itemPodcastLatestEpisode.getTimeMetaData();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are set together because they share one dirty mask; setItem alone
            // gives flags 0x1, and 0x1 & 0x3 is nonzero, so the cover is reloaded even when only
            // the title changed.
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImage(this.image, itemPodcastImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemPodcastTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemPodcastSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaData, latestEpisodeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
