/*
 * Fills one search hit row from its SearchResultFeedItem. setItem stores the item, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then takes and clears the bits under the lock, reads
 * title, kicker, date and access type once, and writes them straight into the views, showing the
 * paid icon only for PAID items. Unlike the media strip row, the kicker is set as the plain string
 * with no styling.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * Binding for one search hit: kicker, title, date and the paid icon.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow layout order; slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.kickerText, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.rpPlusIcon, 4);
    }

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four id views. Index 4 is the highest read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field value with 0x2, the full-refresh bit. The field
                // initializer sets that value just before the constructor body calls this method.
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
            // A value of the wrong type fails the cast with ClassCastException. Null is stored as
            // it is.
            setItem((com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and reset the bits, so no
            // update is dropped.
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
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemKicker = null;
        java.lang.String itemDate = null;
        com.obrarix.wrapper.entities.feed.AccessType itemAccessType = null;
        int rpPlusIconVisibility = 0;
        // Runs when either bit is set. For example, flags of 0x1 from setItem alone give 0x1 & 0x3
        // = 0x1, which still refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every string and the access type null, so all three texts are set
            // to null and the icon is hidden.
            if (item != null) {
                itemTitle = item.getTitle();
                itemKicker = item.getKicker();
                itemDate = item.getDate();
                itemAccessType = item.getAccessType();
            }
            // Compares by reference against the PAID constant; any other value gives GONE.
            rpPlusIconVisibility = ((itemAccessType) == (com.obrarix.wrapper.entities.feed.AccessType.PAID)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickerText, itemKicker);
            this.rpPlusIcon.setVisibility(rpPlusIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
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
