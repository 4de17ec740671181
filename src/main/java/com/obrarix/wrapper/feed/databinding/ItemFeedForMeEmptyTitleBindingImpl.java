/*
 * Binds an empty-state header row to a FeedContentViewItem.EmptyViewItem. setItem stores the item
 * and sets bit 0x1, invalidateAll sets bit 0x2, and both then request a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock. When either bit was set, it reads
 * the item's title and showTitle to fill titleText and show or hide it. The underline, image and
 * shimmer views are only located by id and are never driven by data.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

public class ItemFeedForMeEmptyTitleBindingImpl extends ItemFeedForMeEmptyTitleBinding  {

    /**
     * No layouts are included here, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 2 to 4 are these
        // id-only views, slot 0 is the root layout and slot 1 is the tagged titleText, which is
        // why 5 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.emptyFeedImage, 3);
        sViewsWithIds.put(R.id.shimmerMaintitleText, 4);
    }

    public ItemFeedForMeEmptyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMeEmptyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes nothing, so onFieldChange
        // never has anything to react to. Each cast picks a view out of its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The binding tags are cleared on the two tagged views once they are captured, and
        // invalidateAll then schedules the first full bind.
        this.emptyForMeLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed, because 0x2 on its own already falls
                // inside the 0x3 mask that executeBindings checks, which forces every bound value
                // to be recomputed.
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
        // Any other variable id returns false, so a caller can tell that the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so a new item causes title and visibility to be
            // reread on the next pass.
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
            // The bits are copied and reset under the lock, so a setItem that arrives during the
            // bind marks them again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.forme.FeedContentViewItem.EmptyViewItem Item = mItem;
        int Item_title = 0;
        boolean Item_showTitle = false;
        int titleTextVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title at 0 and showTitle at false, so titleText ends up GONE.
                if (Item != null) {
                    // read Item.title
                    Item_title = Item.getTitle();
                    // read Item.showTitle
                    Item_showTitle = Item.getShowTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(Item_showTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.showTitle ? View.VISIBLE : View.GONE
                titleTextVISIBLEGONE = ((Item_showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The int title is passed to setText(int), which treats it as a string resource id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setVisibility(titleTextVISIBLEGONE);
            this.titleText.setText(Item_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showTitle ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.showTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
