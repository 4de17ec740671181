/*
 * Binds the small video gallery item layout, following the same pattern as the large item but with
 * a SmallFeedItem. Five tagged views and the root are looked up and passed to the base class, and
 * one click listener is created. Setting the holder or item records a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under lock, and only the invalidate-all bit
 * leads to work: attaching the listener to rootLayout. A tap forwards the item's media and article
 * id to the holder, but only when both are set.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * LayoutBinding For VideoGallerySmallItem
 *
 */
public class ItemVideoGalleryItemSmallBindingImpl extends ItemVideoGalleryItemSmallBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array. Slot 0 is reserved for the root, so
     * five entries require 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.mediaTypeImage, 3);
        sViewsWithIds.put(R.id.rpPlusIcon, 4);
        sViewsWithIds.put(R.id.durationText, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // will be set to zero on bind.
    private long mDirtyFlags = -1L;

    public ItemVideoGalleryItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 6-slot array. For example, R.id.titleText goes to slot 1 and is
        // handed on as titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoGalleryItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked here. The casts are listed in the base constructor's
        // order, so the slots are taken as 5, 3, 2, 0, 4, 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );

        // Removes the tag the root had in the layout before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Listeners
        mCallback10 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);

        // Leaves only the invalidate-all bit set, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The variable bits are overwritten here rather than kept, so 0x4 is the only bit
            // left.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until the first executeBindings, and again
            // after each setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unrecognised id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.mediaGalleryHolderInterface == variableId) {

            setMediaGalleryHolderInterface((com.obrarix.wrapper.common.MediaGalleryHolder) variable);
        } else if (BR.item == variableId) {

            setItem((com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder MediaGalleryHolderInterface) {
        this.mMediaGalleryHolderInterface = MediaGalleryHolderInterface;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.mediaGalleryHolderInterface);
        super.requestRebind();
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Sets flag 1 (0x2). No view reads the item, so this bit only marks the binding as
            // pending until the next pass clears it.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so a setter that races with this pass sets its
        // bit again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;

        // Runs only for 0x4. For example, setMediaGalleryHolderInterface alone yields 0b1, so the
        // test fails and the listener is not reassigned.
        if ((dirtyFlags & 0b100L) != 0) {

            this.rootLayout.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaGalleryHolderInterface
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        // item
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;

        // If the holder or the item is still null, the tap is ignored.
        if (mediaGalleryHolderInterface != null && item != null) {
            mediaGalleryHolderInterface.onVideoGalleryClicked(item.getMedia(), item.getArticleId());
        }
    }

}
// flag mapping
//   flag 0 (0x1L): mediaGalleryHolderInterface
//   flag 1 (0x2L): item
//   flag 2 (0x4L): invalidate all
// end
