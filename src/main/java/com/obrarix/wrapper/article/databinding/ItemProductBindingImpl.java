/*
 * Binds a PurchaseItem to the item_product views. The constructor gets six views from mapBindings,
 * and setItem stores the item and flags it. executeBindings then copies the item's title, button
 * text and description into three text views. The item flag 0x1 and the full-rebind flag 0x2 share
 * mDirtyFlags, which is accessed under the instance lock.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings is given a count of 6, so the slots are 0 to 5. Slot 0 is the root
        // FrameLayout, which has no entry here.
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.mainLayout, 1);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.bestValueTextView, 2);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.titleTextView, 3);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.priceTextView, 4);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.hintTextView, 5);
    }

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, and setRootTag then links the root to this binding.
        this.purchaseItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings masks with 0x3, so this bit alone is enough to
                // rebind the texts.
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
        // Returns true only for BR.item. An object of another type passed with that id throws
        // ClassCastException.
        if (com.obrarix.wrapper.article.BR.item == variableId) {
            setItem((com.obrarix.wrapper.common.purchase.model.PurchaseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.common.purchase.model.PurchaseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 is kept and both bits are handled in the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obrarix.wrapper.article.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist (count 0), so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock. A setItem during the pass sets its bit again
        // and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.purchase.model.PurchaseItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value is read through a null check. With no item, all three views receive
            // setText(null) and show empty text. priceTextView receives getButtonText().
            this.titleTextView.setText(item != null ? item.getTitle() : null);
            this.priceTextView.setText(item != null ? item.getButtonText() : null);
            this.hintTextView.setText(item != null ? item.getDescription() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
