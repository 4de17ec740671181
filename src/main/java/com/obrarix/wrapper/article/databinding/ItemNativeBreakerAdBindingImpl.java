/*
 * Builds the native breaker ad binding from a view tree. mapBindings fills eight slots: the root
 * LinearLayout at slot 0 and the seven id-mapped views after it. The constructor passes them to
 * the parent class in that order. The layout has no variables, so setVariable accepts nothing and
 * a binding pass only clears the dirty flags.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNativeBreakerAdBindingImpl extends ItemNativeBreakerAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the constructor: slot 1 is divider1 and slot 7
        // is space. The count of 8 passed to mapBindings leaves slot 0 for the root.
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.divider1, 1);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.nativeAdView, 2);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.kickerText, 3);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.titleText, 4);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.image, 5);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.divider2, 6);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.space, 7);
    }

    public ItemNativeBreakerAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNativeBreakerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on the root view. setRootTag then links the root to this binding, and
        // invalidateAll queues a pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind. It replaces the all-ones initial
                // value, which is already in place when the constructor makes this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags makes hasPendingBindings report false after each pass. No
        // view values are set here.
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
