/*
 * Binds one podcast of the small selection list: it maps the cover, title and chip from the
 * inflated tree and fills them from the item's podcast on each rebind. Three dirty bits drive
 * this: 0x1 for setItem, 0x2 for setViewModel and 0x4 for invalidateAll. executeBindings updates
 * all the views when any of the three is set. The chip's checked state and its text come from the
 * same isSelected value, so they always agree after a rebind.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * Binding for one podcast in the small selection list: cover, title and the subscribe chip, which
 * starts checked for podcasts already selected.
 */
public class ItemFeedForMePodcastInsideSmallBindingImpl extends ItemFeedForMePodcastInsideSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        // Slots: 1 cover, 2 title, 3 chip and 0 the root, giving the 4 slots mapBindings is asked
        // for.
        sViewsWithIds.put(R.id.selectButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFeedForMePodcastInsideSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMePodcastInsideSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed second because the parent constructor takes image, selectButton,
        // title in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[3]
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
                // Bit 0x4 is the full-rebind bit; it lies inside the 0x7 mask, so the views are
                // filled even before any variable is set.
                mDirtyFlags = 0x4L;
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
        // Both BR.item and BR.viewModel are accepted, and any other id returns false; a value of
        // the wrong type makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.feed.state.ForMePodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMePodcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so setting the view model alone reruns every view
            // update with the current item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are copied and cleared under the lock; a setter called after this sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside item = mItem;
        com.obrarix.wrapper.feed.state.ForMePodcastViewModel viewModel = mViewModel;
        com.obrarix.wrapper.entities.feed.Podcast itemPodcast = null;
        java.lang.String itemPodcastTitle = null;
        java.lang.String itemPodcastImageUrl = null;
        boolean itemPodcastIsSelected = false;
        java.lang.String selectButtonText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.podcast
                itemPodcast = item.getPodcast();
            }
            // With a null item or podcast the title and URL stay null and isSelected stays false,
            // so the chip shows unchecked with the subscribe text.
            if (itemPodcast != null) {
                itemPodcastTitle = itemPodcast.getTitle();
                itemPodcastImageUrl = itemPodcast.getImageUrl();
                itemPodcastIsSelected = itemPodcast.isSelected();
            }
            // Worked case: isSelected true picks the subscribed string and checks the chip, while
            // false picks subscribe and unchecks it.
            selectButtonText = getRoot().getContext().getString(itemPodcastIsSelected ? com.obrarix.wrapper.common.R.string.subscribed : com.obrarix.wrapper.common.R.string.subscribe);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImage(this.image, itemPodcastImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemPodcastTitle);
            this.selectButton.setChecked(itemPodcastIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, selectButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
