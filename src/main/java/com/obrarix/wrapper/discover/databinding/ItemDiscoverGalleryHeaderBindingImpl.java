/*
 * Implements the header binding: it finds the three id views inside the root and turns each
 * setItem into a dirty bit plus a requested rebind. When the library later runs executeBindings,
 * the header's article media goes to ImageViewBindings.loadImageResized for headerImage, while
 * kickerText and titleText receive nothing from this class. Dirty bits live in mDirtyFlags,
 * guarded by the object's lock and read and cleared in one step before any view is touched.
 */
package com.obrarix.wrapper.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.discover.BR;
import com.obrarix.wrapper.discover.R;

/**
 * Binding for the head of a discover gallery: its picture; the adapter sets kicker and title with
 * HTML links.
 */
public class ItemDiscoverGalleryHeaderBindingImpl extends ItemDiscoverGalleryHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array mapBindings fills; slot 0 holds the root, so the ids
        // take slots 1 to 3.
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.kickerText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDiscoverGalleryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverGalleryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the item is a plain object, not watched for its own
        // changes, which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; because executeBindings tests the mask 0x3,
                // setting it forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. right after construction or after setItem until the
            // pending pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change; observers are notified and a rebind is requested,
            // so the views update later in executeBindings, not inside this call.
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
        // Taking and zeroing the flags together means a setItem arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Header item = mItem;
        com.obrarix.wrapper.entities.article.ArticleMedia itemArticleMedia = null;
        // A null item leaves itemArticleMedia null, and that null is still handed to
        // loadImageResized, so clearing the item also reaches the image view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemArticleMedia = item.getArticleMedia();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.headerImage, itemArticleMedia);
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
