/*
 * Concrete binding for the start item layout. mapBindings fills seven slots, with the root
 * container at 0 and the six id-only views at 1 to 6, and the constructor hands them to the base
 * class. The item passed to setItem is only stored, and executeBindings writes nothing into any
 * view and just clears the dirty bits. As a result, these views show whatever the layout or other
 * code sets.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.R;

public class ItemArticleInfoItemStartBindingImpl extends ItemArticleInfoItemStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImage, 1);
        sViewsWithIds.put(R.id.bgImageOverlay, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.umbrellaLine, 4);
        sViewsWithIds.put(R.id.infoTitleText, 5);
        sViewsWithIds.put(R.id.infoText, 6);
    }

    public ItemArticleInfoItemStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleInfoItemStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[6]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[5]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[4]
            );
        // Drops the layout tag once the root has been mapped.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit in the flag mapping below.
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
            setItem((com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem Item) {
        // No dirty bit, property notification or rebind follows, so changing the item leaves the
        // views as they are.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which are all that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
