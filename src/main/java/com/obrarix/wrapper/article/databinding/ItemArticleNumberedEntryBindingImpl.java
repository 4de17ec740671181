/*
 * Writes a NumberedItem's number string into listNumberText of the numbered-entry layout. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then copies and
 * clears the flags under the lock on this and writes the text. circleImage and listText are kept
 * only as view handles and get no values from this class.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.R;

public class ItemArticleNumberedEntryBindingImpl extends ItemArticleNumberedEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // circleImage and listText carry ids but no binding expressions, so they are found by id
        // and placed at indices 2 and 3; the root (0) and listNumberText (1) are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circleImage, 2);
        sViewsWithIds.put(R.id.listText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticleNumberedEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleNumberedEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[1]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[3]
            );
        // Only the views found through tags need their tags cleared; circleImage and listText were
        // located by id.
        this.listNumberText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones initial value with the full-rebind bit 0x2.
                // Either this bit or the item bit 0x1 triggers the text update.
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
            setItem((com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.NumberedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.NumberedItem Item) {
        // The item is stored before the dirty bit is set, so the pending bind reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so nothing is observed and a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.NumberedItem item = mItem;
        java.lang.String itemNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemNumber null, which clears the number text.
                if (item != null) {
                    // read item.number
                    itemNumber = item.getNumber();
                }
        }
        // The read and the write share the 0x3 mask, so any item change or full rebind reapplies
        // the number.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listNumberText, itemNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
