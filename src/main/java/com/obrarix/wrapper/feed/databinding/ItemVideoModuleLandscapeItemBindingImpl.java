/*
 * Binds the landscape video module item layout. The root ConstraintLayout and five tagged views
 * are found and given to the base class, and one click listener is created for the root. Setters
 * store a variable, set its dirty bit and ask for a rebind. executeBindings swaps the bits to zero
 * under lock and, when the invalidate-all bit is present, attaches the listener. A tap passes the
 * item's media and article id to the holder if both have been set.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

public class ItemVideoModuleLandscapeItemBindingImpl extends ItemVideoModuleLandscapeItemBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. The root holds slot 0, so five entries
     * make 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewImage, 1);
        sViewsWithIds.put(R.id.mediaTypeImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.rpPlusIcon, 4);
        sViewsWithIds.put(R.id.durationText, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // will be set to zero on bind.
    private long mDirtyFlags = -1L;

    public ItemVideoModuleLandscapeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6-slot array. For example, R.id.previewImage sits in slot 1 and
        // is passed on as previewImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoModuleLandscapeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The slots are cast in the base constructor's order: 5,
        // 2, 1, 0, 4, 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );

        // Drops the layout's tag on the root so that setRootTag can store this binding there.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Listeners
        mCallback11 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);

        // Narrows the flags from -1 to the invalidate-all bit, so the first pass sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, clearing any variable bits and leaving 0x4.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the flags, and true again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A mismatched value type for a
        // known id throws ClassCastException.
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
            // Sets flag 1 (0x2). The next pass clears it, but no view depends on it because the
            // item is read only when clicked.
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
        // Reads and resets the flags as one locked step, so a concurrent setter's bit survives
        // into the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;

        // Only the 0x4 bit gets here. For example, after both setters the flags are 0b11, 0b11 &
        // 0b100 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0b100L) != 0) {

            this.rootLayout.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaGalleryHolderInterface
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        // item
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;

        // A tap does nothing until both the holder and the item are non-null.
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
