/*
 * Binds a LargeOrMediumFeedItem and a MediaGalleryHolder to the large gallery row: the item's
 * title goes into titleText, and clicks on the root layout or the image slider both send the
 * item's media list and article id to the holder. Dirty bit 0x1 marks a holder change, 0x2 an item
 * change and 0x4 a full invalidation; executeBindings writes the title under 0x6 and attaches the
 * two listeners only under 0x4. The click path reads the holder and item fields at click time, so
 * new values take effect without reattaching listeners.
 */
package com.obrarix.wrapper.feed.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

public class ItemImageGalleryItemLargeBindingImpl extends ItemImageGalleryItemLargeBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageCountText is found by id, as slot 3; slots 0 to 2 come from layout tags, which
        // is why the constructor clears those three tags and not this one.
        sViewsWithIds.put(R.id.imageCountText, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @SuppressLint("UnsafeOptInUsageError")
    public ItemImageGalleryItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemImageGalleryItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageSliderRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and the only bit that reattaches the click listeners.
            mDirtyFlags = 0x4L;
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
        // Recognises BR.mediaGalleryHolderInterface and BR.item; any other id returns false with
        // no change, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.mediaGalleryHolderInterface == variableId) {
            setMediaGalleryHolderInterface((com.obrarix.wrapper.common.MediaGalleryHolder) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings tests only 0x6 and 0x4, so a holder change schedules a
     * pass that writes nothing; clicks still see the new holder because they read this field
     * directly.
     */
    public void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder MediaGalleryHolderInterface) {
        this.mMediaGalleryHolderInterface = MediaGalleryHolderInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaGalleryHolderInterface);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the title.
     */
    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Bits are copied and cleared together under the lock so a setter running during the pass
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item = mItem;
        java.lang.String itemTitle = null;

        // 0x6 is an item change (0x2) or a full invalidation (0x4); with a null item the title
        // stays null and is set as such.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full pass because they read no bound value until a
            // click happens.
            this.imageSliderRecyclerView.setOnClickListener(mCallback8);
            this.rootLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaGalleryHolderInterface != null
        boolean mediaGalleryHolderInterfaceJavaLangObjectNull = false;
        // item
        com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item = null;
        // mediaGalleryHolderInterface != null && item != null
        boolean mediaGalleryHolderInterfaceJavaLangObjectNullItemJavaLangObjectNull = false;
        // mediaGalleryHolderInterface
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;

        // Case 1 comes from rootLayout and case 2 from the image slider; both need a non-null
        // holder and a non-null item, and otherwise the click does nothing. A source id outside 1
        // and 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // item
                item = mItem;
                // mediaGalleryHolderInterface != null
                mediaGalleryHolderInterfaceJavaLangObjectNull = (mediaGalleryHolderInterface) != (null);
                // mediaGalleryHolderInterface != null && item != null
                mediaGalleryHolderInterfaceJavaLangObjectNullItemJavaLangObjectNull = mediaGalleryHolderInterfaceJavaLangObjectNull && item != null;
                if (mediaGalleryHolderInterfaceJavaLangObjectNullItemJavaLangObjectNull) {
                    // item.media
                    java.util.List<com.obrarix.wrapper.entities.article.ArticleMedia> itemMedia = null;
                    // item.articleId
                    int itemArticleId = 0;
                        itemMedia = item.getMedia();
                        itemArticleId = item.getArticleId();


                        // The media list and article id are read at click time, so a later setItem
                        // changes what the next click sends even before any rebind.
                        mediaGalleryHolderInterface.onImageGalleryClicked(itemMedia, itemArticleId);
                }
                break;
            }
            case 2: {
                // item
                item = mItem;
                // mediaGalleryHolderInterface != null
                mediaGalleryHolderInterfaceJavaLangObjectNull = (mediaGalleryHolderInterface) != (null);
                // mediaGalleryHolderInterface != null && item != null
                mediaGalleryHolderInterfaceJavaLangObjectNullItemJavaLangObjectNull = mediaGalleryHolderInterfaceJavaLangObjectNull && item != null;
                if (mediaGalleryHolderInterfaceJavaLangObjectNullItemJavaLangObjectNull) {
                    // item.media
                    java.util.List<com.obrarix.wrapper.entities.article.ArticleMedia> itemMedia = null;
                    // item.articleId
                    int itemArticleId = 0;
                        itemMedia = item.getMedia();
                        itemArticleId = item.getArticleId();


                        mediaGalleryHolderInterface.onImageGalleryClicked(itemMedia, itemArticleId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaGalleryHolderInterface
        flag 1 (0x2L): item
        flag 2 (0x3L): null
    flag mapping end*/
    //end

}
