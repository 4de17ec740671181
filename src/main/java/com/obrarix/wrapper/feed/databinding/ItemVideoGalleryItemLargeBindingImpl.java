/*
 * Binds the large video gallery item layout. It finds five tagged views plus the root
 * ConstraintLayout, passes them to the base binding and puts a single click listener on the root.
 * Each setter stores its reference, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock. Only the invalidate-all
 * bit leads to view work, which is attaching the listener. A tap reads both variables at that
 * moment and sends the item's media and article id to the holder.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * LayoutBinding For VideoGalleryLargeItem
 *
 */
public class ItemVideoGalleryItemLargeBindingImpl extends ItemVideoGalleryItemLargeBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these five
     * entries make the 6 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewImage, 1);
        sViewsWithIds.put(R.id.iconPlay, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.rpPlusIcon, 4);
        sViewsWithIds.put(R.id.durationText, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // will be set to zero on bind.
    private long mDirtyFlags = -1L;

    public ItemVideoGalleryItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the view tree. For example, the view with
        // R.id.durationText lands in slot 5, which the private constructor then passes on as
        // durationText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoGalleryItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches the empty
        // onFieldChange. The casts follow the base constructor's parameter order rather than slot
        // order: slots 5, 2, 1, 0, 4, 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );

        // Clears the tag the root carried in the layout before setRootTag records this binding on
        // the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Listeners
        mCallback6 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);

        // Replaces the initial -1 (every bit set) with just the invalidate-all bit, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending variable bits are dropped and only flag 2
            // (0x4) remains.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings runs, and it becomes true again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A known id given an object of another
        // type fails the cast with ClassCastException.
        if (BR.mediaGalleryHolderInterface == variableId) {

            setMediaGalleryHolderInterface((com.obrarix.wrapper.common.MediaGalleryHolder) variable);
        } else if (BR.item == variableId) {

            setItem((com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder MediaGalleryHolderInterface) {
        this.mMediaGalleryHolderInterface = MediaGalleryHolderInterface;
        synchronized (this) {
            // Sets flag 0 (0x1). executeBindings clears it without touching a view, because the
            // click handler reads the field directly when tapped.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.mediaGalleryHolderInterface);
        super.requestRebind();
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem Item) {
        this.mItem = Item;
        synchronized (this) {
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
        // Copies and zeroes the flags in one locked step. A setter that runs during the pass sets
        // its bit again, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item = mItem;

        // Only the invalidate-all bit reaches here. For example, setItem alone gives dirtyFlags
        // 0b10, so 0b10 & 0b100 is 0 and the listener is left as it is.
        if ((dirtyFlags & 0b100L) != 0) {

            this.rootLayout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaGalleryHolderInterface
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        // item
        com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item = mItem;

        // A tap before both variables are set does nothing. For example, a null holder with a
        // non-null item ignores the click.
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
