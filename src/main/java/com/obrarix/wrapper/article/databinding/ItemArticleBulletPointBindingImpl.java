/*
 * Concrete binding for item_article_bullet_point. It locates the ConstraintLayout root plus the
 * bullet image and text, and accepts a BulletItem through setVariable or setItem. Its only state
 * is a dirty-flag long guarded by synchronized(this). invalidateAll sets the flag during
 * construction, hasPendingBindings reads it, and executeBindings resets it to zero without writing
 * to any view. The item is kept for getItem only.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.R;

public class ItemArticleBulletPointBindingImpl extends ItemArticleBulletPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the image and slot 2 the text; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.bulletImage, 1);
        sViewsWithIds.put(R.id.bulletText, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticleBulletPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleBulletPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds. The root is kept separately in
        // mboundView0 because the parent class has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used during mapping, then setRootTag stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag (bit 1) marks a full rebind as pending, and requestRebind
                // schedules it.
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
        // Any id other than BR.item returns false. A non-BulletItem passed under BR.item fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.BulletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.BulletItem Item) {
        // A plain assignment with no dirty bit or rebind request after it, so this call does not
        // refresh the views.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll, so the reset and an invalidate from another thread
        // run one after the other.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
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
