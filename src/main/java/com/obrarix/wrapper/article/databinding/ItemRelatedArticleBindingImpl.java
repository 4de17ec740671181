/*
 * Binds an ArticleRelatedViewItem to a related-article row. mapBindings returns four views: the
 * root ConstraintLayout at slot 0, then the kicker, the title and the image. setItem stores the
 * item and flags it, and executeBindings then sets the texts, toggles visibility and asks
 * ImageViewBindings to load the media. mDirtyFlags is shared between the setters and the binding
 * pass under the instance lock.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRelatedArticleBindingImpl extends ItemRelatedArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 3. The count of 4 passed to mapBindings leaves slot 0 for the root.
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.kickerText, 1);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.titleText, 2);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.relatedArticleImage, 3);
    }

    public ItemRelatedArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRelatedArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root's tag, and setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings still catches.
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
            setItem((com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in, so a pending full rebind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obrarix.wrapper.article.BR.item);
        super.requestRebind();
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
        // The flags are copied and zeroed under the lock, so a setItem arriving during the pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The kicker is hidden when null or empty. For example, "" or a null item gives GONE,
            // while "News" gives VISIBLE with that text.
            String kicker = item != null ? item.getKicker() : null;
            this.kickerText.setText(kicker);
            this.kickerText.setVisibility(android.text.TextUtils.isEmpty(kicker) ? View.GONE : View.VISIBLE);
            // A null item binds null text, which shows as empty.
            this.titleText.setText(item != null ? item.getTitle() : null);
            com.obrarix.wrapper.entities.article.ArticleMedia media = item != null ? item.getMedia() : null;
            // The image is visible only when media is non-null. loadImageResized is still called
            // when media is null.
            this.relatedArticleImage.setVisibility(media != null ? View.VISIBLE : View.GONE);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.relatedArticleImage, media);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
