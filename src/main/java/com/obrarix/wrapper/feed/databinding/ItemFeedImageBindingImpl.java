/*
 * Concrete binding for item_feed_image. setItem records the item, sets a dirty bit and requests a
 * rebind. executeBindings passes the item's ArticleMedia, or null when there is no item, to
 * ImageViewBindings.loadImageResized on the single ImageView. No fields are observed, so only
 * setItem and invalidateAll start a pass.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;

public class ItemFeedImageBindingImpl extends ItemFeedImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is the item and 0x2 is full invalidation; the initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.item returns false.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.ImageViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.ImageViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so an item set during this pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.ImageViewItem item = mItem;
        com.obrarix.wrapper.entities.article.ArticleMedia articleMedia = null;

        // Mask 0x3 matches either bit, and a null item still reaches the loader. Example:
        // invalidateAll before any setItem leaves flags at 0x2, so loadImageResized(imageView,
        // null) is called.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.getArticleMedia()
                    articleMedia = item.getArticleMedia();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.imageView, articleMedia);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
