/*
 * Fills the picture, the position label and the source line of one gallery image from its Image
 * item; titleText and descriptionText are only exposed here, never set. setItem marks the item bit
 * and requests a rebind. executeBindings later takes and clears the flags under lock, derives
 * three values from the item and pushes all three to their views. A null item yields null for each
 * value, which empties both texts and passes null media to the image loader.
 */
package com.obrarix.wrapper.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.discover.BR;
import com.obrarix.wrapper.discover.R;

/**
 * Binding for one picture of a discover gallery: picture, position, and source line; the adapter
 * sets title and description with HTML links.
 */
public class ItemDiscoverGalleryImageBindingImpl extends ItemDiscoverGalleryImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discoverImage, 1);
        sViewsWithIds.put(R.id.indexText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descriptionText, 4);
        // Slots 1 to 5 hold the id views and slot 0 the root, which is why mapBindings is asked
        // for 6 entries.
        sViewsWithIds.put(R.id.creditsText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDiscoverGalleryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverGalleryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order: slot 5 (credits) comes first and
        // slot 1 (image) third, so slot numbers do not follow argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's plain tag is cleared; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable; combined with the 0x3 test in executeBindings it
                // triggers a full pass.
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
        // A variable id other than BR.item is refused with false; a value that is not an Image
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change; the views change later in executeBindings, not
            // during this call.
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
        synchronized(this) {
            // Flags are read and reset in one locked step, so a change arriving during the pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem.Image item = mItem;
        com.obrarix.wrapper.entities.article.ArticleMedia itemArticleMedia = null;
        java.lang.String indexText = null;
        java.lang.String imageSource = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemArticleMedia = item.getArticleMedia();
                // For index 3 and maxIndex 12 the label reads "3/12"; both values are put in
                // unchanged, so whether counting starts at 0 or 1 depends on the item.
                indexText = item.getIndex() + "/" + item.getMaxIndex();
                // The source line is built with the root view's Context and converted to a String
                // before it reaches the view.
                imageSource = String.valueOf(item.getImageSourceString(getRoot().getContext()));
            }
        }
        // All three views are set together whenever either bit is set; with a null item both texts
        // become empty and the image loader receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.discoverImage, itemArticleMedia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, indexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsText, imageSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
