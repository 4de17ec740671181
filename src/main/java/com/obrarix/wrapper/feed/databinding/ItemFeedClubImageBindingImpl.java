/*
 * Drives an ImageView, the layout root, from a FeedClubImageViewItem. setItem stores the item and
 * marks it dirty, requestRebind schedules executeBindings, and that pass pushes the item's
 * drawable id to the view through ImageViewBindings.setImageRes. Two dirty bits are kept, 0x1 for
 * a new item and 0x2 for invalidateAll, and either one causes the image to be set again.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings;
import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.forme.FeedClubImageViewItem;

public class ItemFeedClubImageBindingImpl extends ItemFeedClubImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final @NonNull ImageView image;

    public ItemFeedClubImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFeedClubImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        image = (ImageView) bindings[0];
        image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((FeedClubImageViewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedClubImageViewItem item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending 0x2, so invalidateAll followed by setItem leaves 0x3 and one
            // pass handles both.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped out under the lock, so a setItem after this point sets 0x1
            // anew and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDrawableId = 0;

        FeedClubImageViewItem item = mItem;

        long itemFlags = dirtyFlags & 0x3L;
        if (itemFlags != 0) {
            // With a null item the id stays 0, and 0 is still passed to setImageRes.
            if (item != null) {
                itemDrawableId = item.getDrawableId();
            }
        }

        if (itemFlags != 0) {
            ImageViewBindings.setImageRes(this.image, itemDrawableId);
        }
    }
}
