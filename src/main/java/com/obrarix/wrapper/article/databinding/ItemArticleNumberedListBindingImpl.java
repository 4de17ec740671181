/*
 * Concrete binding for the numbered-list layout, whose only view is the root RecyclerView at index
 * 0. setItem only stores the item, and executeBindings reads no variable and just clears the dirty
 * flags, so no view is updated from the item here.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.article.BR;

public class ItemArticleNumberedListBindingImpl extends ItemArticleNumberedListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemArticleNumberedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemArticleNumberedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The RecyclerView was found through its binding tag, so the tag is cleared before
        // setRootTag ties the binding to the root.
        this.numberedListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The requested rebind only resets the flags, because executeBindings binds no
                // values.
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
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.NumberedListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.NumberedListItem Item) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings does not change;
        // the new item is reachable only through getItem.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word makes hasPendingBindings return false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
