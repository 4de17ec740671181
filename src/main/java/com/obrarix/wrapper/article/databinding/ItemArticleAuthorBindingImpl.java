/*
 * Concrete binding for item_article_author. It locates the root TextView, accepts an
 * AuthorAbbreviationItem through setVariable or setItem, and tracks pending work in a dirty-flag
 * long guarded by synchronized(this). The stored item is held for getItem only: executeBindings
 * writes nothing to the TextView and just clears the flags.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.BR;

public class ItemArticleAuthorBindingImpl extends ItemArticleAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed because the only view held is the root itself.
        sViewsWithIds = null;
    }

    public ItemArticleAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemArticleAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Removes the tag mapBindings used to find the view, then tags the root with this binding.
        this.articleAuthorAbbreviation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (value 2); any nonzero value makes hasPendingBindings report true
                // until the next executeBindings.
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
        // Only BR.item is recognized. An object of the wrong type throws ClassCastException at the
        // cast, and any other id returns false to show nothing was applied.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.AuthorAbbreviationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.AuthorAbbreviationItem Item) {
        // Stores the item without touching mDirtyFlags or calling requestRebind.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag mapping end*/
}
