/*
 * Binds the disclaimer item layout, a root LinearLayout holding a divider and a disclaimer text
 * view, to the view fields of its abstract parent. The layout declares no variables, so binding
 * has only a dirty flag to manage. The constructor maps the views once, invalidateAll sets the
 * single flag and schedules a rebind, and executeBindings clears that flag without touching any
 * view.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.article.R;

public class ItemArticleDisclaimerBindingImpl extends ItemArticleDisclaimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views fill slots 1 and 2 of the mapped array, and slot 0 is the root, which is why
        // the public constructor asks mapBindings for 3 entries.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.disclaimerText, 2);
    }

    public ItemArticleDisclaimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every id as set even though nothing is stored, because this layout has no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
