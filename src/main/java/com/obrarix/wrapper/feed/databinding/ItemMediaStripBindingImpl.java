/*
 * Fills one media strip row from its MediaStripItem. setItem stores the item, sets dirty bit 0x1
 * and asks for a rebind. When executeBindings later runs, it copies and clears the bits under the
 * lock, reads each item property once, and derives the styled kicker and the paid-icon visibility
 * before writing all four views. A full invalidation sets bit 0x2 and takes the same path, so any
 * pending change refreshes every view.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * Binding for one article of a media strip: picture, kicker with marker, title and the paid icon.
 */
public class ItemMediaStripBindingImpl extends ItemMediaStripBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the id views; slot 0 is the root layout.
        sViewsWithIds.put(R.id.feedImage, 1);
        sViewsWithIds.put(R.id.imageGalleryIcon, 2);
        sViewsWithIds.put(R.id.kickerText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.rpPlusIcon, 5);
    }

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMediaStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the lookup tag from the root. setRootTag then ties the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the super call, so the all-ones value declared
                // below is already in place when the constructor calls this method. Assigning 0x2
                // here replaces it, meaning a full refresh without a new item.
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
            // A value of any other type throws ClassCastException here. Null passes the cast and
            // is stored.
            setItem((com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Synchronized because executeBindings reads and resets the same field under this
            // lock. That keeps a bit set during a rebind from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.item are told before the views change, because requestRebind
        // only schedules the refresh.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemKicker = null;
        java.lang.String itemMarker = null;
        com.obrarix.wrapper.entities.article.ArticleMedia itemImage = null;
        com.obrarix.wrapper.entities.feed.AccessType itemAccessType = null;
        android.text.SpannableStringBuilder formattedKickerText = null;
        int rpPlusIconVisibility = 0;
        // Mask 0x3 covers both the item bit and the full-refresh bit. For example, a fresh binding
        // holds 0x2 from the constructor, and setItem adds 0x1 to make 0x3, so this block and the
        // next run once. A second call then sees 0 and skips both.
        if ((dirtyFlags & 0x3L) != 0) {
            int feedKickerStyle = com.obrarix.wrapper.common.R.style.FeedKickerStyle;
            // With a null item every value stays null, so the title is set to null and the paid
            // icon is hidden.
            if (item != null) {
                itemTitle = item.getTitle();
                itemKicker = item.getKicker();
                itemMarker = item.getMarker();
                itemImage = item.getImage();
                itemAccessType = item.getAccessType();
            }
            formattedKickerText = com.obrarix.wrapper.common.helper.FormatTextHelper.getFormattedKickerText(getRoot().getContext(), itemMarker, itemKicker, feedKickerStyle);
            // Only AccessType.PAID shows the icon. Any other value, or null from a missing item,
            // gives GONE, so the icon takes no layout space.
            rpPlusIconVisibility = ((itemAccessType) == (com.obrarix.wrapper.entities.feed.AccessType.PAID)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.feedImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickerText, formattedKickerText);
            this.rpPlusIcon.setVisibility(rpPlusIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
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
