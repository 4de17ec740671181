/*
 * Concrete small-gallery binding: it maps the layout's views, shows the item's first media entry
 * and title, and routes taps on the root to the media gallery holder. Each setter sets a dirty bit
 * and requests a rebind. executeBindings copies and clears the bits, writes the image and title,
 * and installs the click listener only after a full invalidate. The tap handler reads the holder
 * and item at tap time, so values set after binding still apply.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

/**
 * Binding for a small image entry of a feed image gallery: first picture and title; a tap opens
 * the gallery through the media gallery holder. The adapter sets the picture count and colours.
 */
public class ItemImageGalleryItemSmallBindingImpl extends ItemImageGalleryItemSmallBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // previewImage, titleText and imageCountText take slots 1 to 3; slot 0 is rootLayout, the
        // root.
        sViewsWithIds.put(R.id.previewImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.imageCountText, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemImageGalleryItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageGalleryItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag on the root. setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);
        // The listener object is built once per binding, just before this call, and reused on
        // every pass. invalidateAll leaves only bit 0x4, the bit that installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.mediaGalleryHolderInterface == variableId) {
            setMediaGalleryHolderInterface((com.obrarix.wrapper.common.MediaGalleryHolder) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem) variable);
        }
        else {
            // An unknown variable id leaves variableSet false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaGalleryHolderInterface(@Nullable com.obrarix.wrapper.common.MediaGalleryHolder MediaGalleryHolderInterface) {
        this.mMediaGalleryHolderInterface = MediaGalleryHolderInterface;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x7 mask, so changing only the holder also reloads the
            // preview image and rewrites the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaGalleryHolderInterface);
        super.requestRebind();
    }

    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Suppose setItem runs after the first pass: it leaves 0x2. Then 0x2 & 0x7 = 2, so the
            // image and title update, while 0x2 & 0x4 = 0 keeps the click listener already
            // installed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;
        java.lang.String itemTitle = null;
        java.util.List<com.obrarix.wrapper.entities.article.ArticleMedia> itemMedia = null;
        com.obrarix.wrapper.entities.article.ArticleMedia itemMedia0 = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.media
                itemMedia = item.getMedia();
            }
            // itemMedia0 stays null when the item is null, its media is null, or the list is
            // empty; loadImageResized then receives null.
            if (itemMedia != null && !itemMedia.isEmpty()) {
                itemMedia0 = itemMedia.get(0);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.previewImage, itemMedia0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // Only a full invalidate installs the listener. Because the listener reads its state at
        // tap time, it needs no reinstall when the holder or item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaGalleryHolderInterface
        com.obrarix.wrapper.common.MediaGalleryHolder mediaGalleryHolderInterface = mMediaGalleryHolderInterface;
        // item
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;
        // A tap does nothing until both the holder and the item are set.
        if (mediaGalleryHolderInterface != null && item != null) {
            // Passes the item's whole media list and its article id. sourceId is not consulted,
            // because this binding has a single callback.
            mediaGalleryHolderInterface.onImageGalleryClicked(item.getMedia(), item.getArticleId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaGalleryHolderInterface
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
