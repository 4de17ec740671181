/*
 * Binds the consent card layout to its views without any data variable. The constructor maps the
 * card, the button, the title and the privacy link into fields. Each later binding pass only takes
 * and clears the single dirty bit. No variable is accepted and no observable is watched, so the
 * views show whatever the layout or outside code gives them.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArticlePartConsentBindingImpl extends ItemArticlePartConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root card, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.consentButton, 1);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.consentTitle, 2);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.dataPrivacyLink, 3);
    }

    public ItemArticlePartConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes that array: the root in slot 0 plus the three views with ids. A slot
        // number above 3 in sViewsWithIds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticlePartConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding has no observable local fields. Each cast follows the slot given
        // in sViewsWithIds, while the argument order follows the base constructor, so the root
        // card from slot 0 is passed second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find the root, then tags the root with
        // this binding so the view can later be resolved back to it.
        this.consentCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value of mDirtyFlags is
                // replaced by the single bit before the first pass.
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
        boolean variableSet = true;
        variableSet = false;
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock makes hasPendingBindings report false once a pass
        // has run; no view is set from the copied bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
