/*
 * Turns an Article into the views of the slider-inside item: a header image, kicker and title
 * text, and a plus icon shown only for paid access. Calling setItem or invalidateAll sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. Later, executeBindings takes and clears
 * those bits, reads the article once and writes all four views in one pass. No observable fields
 * are tracked, so only setting the item or invalidating leads to a refresh.
 */
package com.obrarix.wrapper.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings;
import com.obrarix.wrapper.entities.article.ArticleMedia;
import com.obrarix.wrapper.entities.feed.AccessType;
import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.forme.FeedSliderInsideViewItem;

public class ItemFeedForMeSliderInsideBindingImpl extends ItemFeedForMeSliderInsideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views known only by id; all five views are found
        // through their binding tags, so the id map stays null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFeedForMeSliderInsideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array indexed by each view's binding
        // tag; slot 0 is the root layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMeSliderInsideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The slots are cast into the
        // base constructor's order; for example, slot 3 is the kicker and slot 4 the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // The tags used to find the views are cleared once mapping is done. The root is then
        // tagged with this binding so bind can find it again, and invalidateAll schedules the
        // first pass.
        this.headerFeedImage.setTag(null);
        this.kickerText.setTag(null);
        this.rootLayout.setTag(null);
        this.rpPlusIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit 0x2. executeBindings tests the
                // 0x3 mask, so this still redraws every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; for any other id nothing is stored and false is
        // returned. A value of the wrong type for item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((FeedSliderInsideViewItem.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeedSliderInsideViewItem.Article Item) {
        // The field is written before bit 0x1 is set, so the rebind it triggers reads the new
        // article.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String kickerJavaLangStringItemKicker = null;
        FeedSliderInsideViewItem.Article mItem = this.mItem;
        String titleJavaLangStringItemTitle = null;
        boolean itemAccessTypeEqualsAccessTypePAID = false;
        int rpPlusIconAndroidViewViewGONERpPlusIconAndroidViewViewVISIBLE = 0;
        ArticleMedia itemImage = null;
        AccessType itemAccessType = null;

        // Both the item bit 0x1 and the invalidate bit 0x2 lead here. With a null item every value
        // keeps its default, so both texts become null and the icon is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.kicker
                    kickerJavaLangStringItemKicker = mItem.getKicker();
                    // read item.title
                    titleJavaLangStringItemTitle = mItem.getTitle();
                    // read item.image
                    itemImage = mItem.getImage();
                    // read item.accessType
                    itemAccessType = mItem.getAccessType();
                }


                // A null access type counts as not paid. For example, PAID gives VISIBLE, while
                // any other value or null gives GONE.
                if (itemAccessType != null) {
                    // read item.accessType == com.obrarix.wrapper.entities.feed.AccessType.PAID
                    itemAccessTypeEqualsAccessTypePAID = (itemAccessType) == (com.obrarix.wrapper.entities.feed.AccessType.PAID);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccessTypeEqualsAccessTypePAID) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.accessType == com.obrarix.wrapper.entities.feed.AccessType.PAID ? View.VISIBLE : View.GONE
                rpPlusIconAndroidViewViewGONERpPlusIconAndroidViewViewVISIBLE = ((itemAccessTypeEqualsAccessTypePAID) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever either bit is set. The image goes
            // through the shared loadImageResized adapter, which also receives null when there is
            // no article.
            ImageViewBindings.loadImageResized(this.headerFeedImage, itemImage);
            TextViewBindingAdapter.setText(this.kickerText, kickerJavaLangStringItemKicker);
            this.rpPlusIcon.setVisibility(rpPlusIconAndroidViewViewGONERpPlusIconAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.accessType == com.obrarix.wrapper.entities.feed.AccessType.PAID ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.accessType == com.obrarix.wrapper.entities.feed.AccessType.PAID ? View.VISIBLE : View.GONE
    flag mapping end*/
}
