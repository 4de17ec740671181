/*
 * Fills the comment feed item's views from a CommentFeedItem. setItem stores the item, sets dirty
 * bit 0x1, notifies BR.item and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags; when either bit is set it reads the title,
 * image, author image, access type and author name once, then applies texts, image loads and three
 * visibility rules. Seven views are located by their layout tags and two, kickerText and barrier,
 * through the id table; the rebind touches neither of those two.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

public class ItemFeedCommentBindingImpl extends ItemFeedCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 come from ids; slots 0 to 6 are the tagged views: rootLayout 0, rpPlusIcon
        // 1, titleText 2, feedImage 3, authorImageCard 4, authorImage 5, authorText 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kickerText, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public ItemFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The seven tag-located views get their binding tags cleared now that they are mapped;
        // kickerText and barrier were found by id and have none.
        this.authorImage.setTag(null);
        this.authorImageCard.setTag(null);
        this.authorText.setTag(null);
        this.feedImage.setTag(null);
        this.rootLayout.setTag(null);
        this.rpPlusIcon.setTag(null);
        this.titleText.setTag(null);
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
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.FeedViewItem.CommentFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.CommentFeedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR preserves a pending 0x2 from invalidateAll; the pass reads mItem afresh
            // either way.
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
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a setItem arriving during the pass sets
            // 0x1 again and schedules another rebind.
            mDirtyFlags = 0;
        }
        // These defaults stand only if no bit is set, and in that case the apply block below is
        // skipped too.
        int ItemImageVisibility = 0;
        int ItemImageCardVisibility = 0;
        java.lang.String ItemAuthorImageUrl = null;
        java.lang.String ItemImageUrl = null;
        java.lang.String authorTextText = null;
        com.obrarix.wrapper.feed.FeedViewItem.CommentFeedItem Item = mItem;
        com.obrarix.wrapper.entities.article.ArticleMedia ItemAuthorImage = null;
        java.lang.String ItemTitle = null;
        com.obrarix.wrapper.entities.article.ArticleMedia ItemImage = null;
        int ItemAccessTypePAIDViewVISIBLEViewGONE = 0;
        boolean boolean1 = false;

        // Bits 0x1 and 0x2 both mean the item must be read again; with a null item every read
        // below stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.obrarix.wrapper.entities.feed.AccessType ItemAccessType = null;
                java.lang.String ItemAuthorName = null;

                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.image
                    ItemImage = Item.getImage();
                    // read Item.authorImage
                    ItemAuthorImage = Item.getAuthorImage();
                    // read Item.accessType
                    ItemAccessType = Item.getAccessType();
                    // read Item.authorName
                    ItemAuthorName = Item.getAuthorName();
                }

                // read Item.image.url
                ItemImageUrl = (ItemImage) != null ? ItemImage.getUrl() : null;
                // read Item.authorImage.url
                ItemAuthorImageUrl = (ItemAuthorImage) != null ? ItemAuthorImage.getUrl() : null;
                // read Item.accessType == AccessType.PAID
                boolean1 = (ItemAccessType) == (com.obrarix.wrapper.entities.feed.AccessType.PAID);
                // This is formatted even for a null item, passing a null author name as the
                // argument.
                authorTextText = authorText.getResources().getString(com.obrarix.wrapper.common.R.string.feed_comment_from, ItemAuthorName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read Item.image.url != null
            boolean ItemImageUrlNotNull = ItemImageUrl != null;
            // read Item.authorImage.url != null
            boolean ItemAuthorImageUrlNotNull = ItemAuthorImageUrl != null;
            // Bits 0x4 to 0x80 record, in the local copy only, which side each condition took:
            // 0x20 for paid or 0x10 for not, 0x80 or 0x40 for the image url, 0x8 or 0x4 for the
            // author image url. Example: after setItem with a paid item that has an image url and
            // no author image url, the flags are 0x1|0x20|0x80|0x4 = 0xA5.
            if(boolean1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemImageUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemAuthorImageUrlNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read Item.accessType == AccessType.PAID ? View.VISIBLE : View.GONE
            ItemAccessTypePAIDViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read Item.image.url != null ? View.VISIBLE : View.GONE
            ItemImageVisibility = ((ItemImageUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Item.authorImage.url != null ? View.VISIBLE : View.GONE
            ItemImageCardVisibility = ((ItemAuthorImageUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the results. rpPlusIcon is VISIBLE only for AccessType.PAID, so a null item or
        // access type hides it; feedImage and authorImageCard show only when their media url is
        // non-null. For the 0xA5 example the icon and feed image are visible and the author card
        // is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The ArticleMedia is passed as is, even when null or when its card is GONE.
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.authorImage, ItemAuthorImage);
            this.authorImageCard.setVisibility(ItemImageCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, authorTextText);
            this.feedImage.setVisibility(ItemImageVisibility);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.feedImage, ItemImage);
            this.rpPlusIcon.setVisibility(ItemAccessTypePAIDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
