/*
 * Binds one article media-or-gallery item to a layout holding an article image, a video marker, a
 * caption box with caption text, a gallery-zoom icon, a description text and a source text.
 * setItem and invalidateAll set dirty bits under a lock on this and request a rebind.
 * executeBindings later reads the item once and derives each visibility from the media list size,
 * the first list entry, the media info and the content type, then pushes everything to the views
 * in one block. Clicks on the article image go through mCallback1 into _internalCallbackOnClick,
 * which asks the current item to open the gallery.
 */
package com.obrarix.wrapper.article.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings;
import com.obrarix.wrapper.entities.article.ArticleMedia;
import com.obrarix.wrapper.entities.article.ContentType;
import com.obrarix.wrapper.entities.article.MediaInfo;

import java.util.List;

public class ItemArticleMediaOrGalleryBindingImpl extends ItemArticleMediaOrGalleryBinding implements com.obrarix.wrapper.article.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups stay null: there are no included layouts, and every view used here is found
     * through its binding tag rather than through an id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is the caption container; it is shown only when the media title is non-empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemArticleMediaOrGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches the tagged views at indices 0 through 7 that the private constructor
        // unpacks: index 0 is the root and index 3 the caption FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArticleMediaOrGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were only needed to locate the views, so they are cleared; setRootTag then ties
        // this binding to the root view.
        this.articleImage.setTag(null);
        this.galleryZoom.setTag(null);
        this.imageDescriptionText.setTag(null);
        this.imageSourceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mediaCaption.setTag(null);
        this.mediaTypeImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrarix.wrapper.article.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call because bit 0x2 makes the first executeBindings
        // attach it to articleImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones initial value, so only bit 0x2 (full rebind) is
                // left; bit 0x1 marks an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings resets the word to 0 at its start, so between passes only bits 0x1
            // and 0x2 can be set, and any nonzero value means a bind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id returns false so the caller
        // sees it was not applied, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemMediaOrGallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemMediaOrGallery Item) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // item.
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
        // Copying and clearing under the lock means a setItem made during this pass sets a fresh
        // bit instead of being wiped by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once gives the whole pass a single item even if setItem runs meanwhile.
        ArticleDetailViewItem.ContentItemMediaOrGallery item = mItem;
        String itemImageSource = null;
        String itemMediaInfoTitle = null;
        ArticleMedia itemMediaInfoMediaImage = null;
        List<ArticleMedia> itemMediaList = null;
        int itemImageSourceVisibility = 0;
        int mediaTypeImageVisibility = 0;
        int mediaCaptionContainerVisibility = 0;
        boolean itemMediaInfoMediaImageNonNull = false;
        boolean itemMediaListNotEmpty = false;
        boolean itemMediaListSingle = false;
        boolean itemMediaListMultiple = false;

        // bits above 0x3 record which branch each condition took
        if ((dirtyFlags & 0x3L) != 0) {
            MediaInfo itemMediaInfo = null;
            boolean itemIsImageSourceAvailable = false;
            boolean itemIsMediaVideo = false;
            int itemMediaListSize = 0;

            // With a null item every value keeps its default: texts null, list null, all flags
            // false, so every conditional view ends GONE and both texts are cleared.
            if (item != null) {
                // read item.mediaInfo
                itemMediaInfo = item.getMediaInfo();
                // read item.isImageSourceAvailable
                itemIsImageSourceAvailable = item.isImageSourceAvailable();
                // read item.isMediaVideo
                itemIsMediaVideo = item.isMediaVideo();
                // read item.mediaList
                itemMediaList = item.getMediaList();
                // read item.getImageSourceString(context)
                itemImageSource = item.getImageSourceString(getRoot().getContext());
            }

            // Branch bits go only into the local copy. The ones read later are 0x80, 0x800000 and
            // 0x20, which gate reading the first entry, and 0x2000, which gates reading the
            // content type.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsImageSourceAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsMediaVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null mediaInfo leaves title and mediaImage null, so the caption box hides and the
            // image falls back to the first list entry.
            if (itemMediaInfo != null) {
                // read item.mediaInfo.title
                itemMediaInfoTitle = itemMediaInfo.getTitle();
                // read item.mediaInfo.mediaImage
                itemMediaInfoMediaImage = itemMediaInfo.getMediaImage();
            }

            // read item.isImageSourceAvailable ? View.VISIBLE : View.GONE
            itemImageSourceVisibility = ((itemIsImageSourceAvailable) ? (View.VISIBLE) : (View.GONE));
            // read item.isMediaVideo ? View.VISIBLE : View.GONE
            mediaTypeImageVisibility = ((itemIsMediaVideo) ? (View.VISIBLE) : (View.GONE));
            // A null list counts as size 0. For example, size 1 gives notEmpty and single true;
            // size 3 gives notEmpty and multiple true and single false.
            if (itemMediaList != null) {
                // read item.mediaList.size()
                itemMediaListSize = itemMediaList.size();
            }

            // read TextUtils.isEmpty(item.mediaInfo.title)
            boolean itemMediaInfoTitleEmpty = TextUtils.isEmpty(itemMediaInfoTitle);
            // read item.mediaInfo.mediaImage != null
            itemMediaInfoMediaImageNonNull = (itemMediaInfoMediaImage) != (null);
            // read item.mediaList.size() > 0
            itemMediaListNotEmpty = (itemMediaListSize) > (0);
            // read item.mediaList.size() == 1
            itemMediaListSingle = (itemMediaListSize) == (1);
            // read item.mediaList.size() > 1
            itemMediaListMultiple = (itemMediaListSize) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaInfoTitleEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaInfoMediaImageNonNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaListNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaListSingle) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaListMultiple) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(item.mediaInfo.title) ? View.GONE : View.VISIBLE
            mediaCaptionContainerVisibility = ((itemMediaInfoTitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        ArticleMedia itemMediaList0 = null;
        boolean itemMediaList0SubTitleNonEmpty = false;
        boolean itemMediaList0UrlNonEmpty = false;
        // 0x8400A0 is the union of the size>0 (0x80), size==1 (0x800000) and size>1 (0x20) bits,
        // so index 0 is read only when it exists. An empty list sets 0x40, 0x400000 and 0x10
        // instead, which leaves itemMediaList0 null.
        if ((dirtyFlags & 0x8400A0L) != 0) {
            if (itemMediaList != null) {
                // read item.mediaList.get(0)
                itemMediaList0 = getFromList(itemMediaList, 0);
            }
            // The subtitle only feeds the single-entry description, so it is checked only when
            // size is 1.
            if ((dirtyFlags & 0x800000L) != 0) {
                // read !TextUtils.isEmpty(item.mediaList.get(0).subTitle)
                itemMediaList0SubTitleNonEmpty = !TextUtils.isEmpty(itemMediaList0 != null ? itemMediaList0.getSubTitle() : null);
            }
            // 0xA0 covers size>0 and size>1, and size 1 also sets 0x80, so the URL is checked for
            // any non-empty list.
            if ((dirtyFlags & 0xA0L) != 0) {
                // read !TextUtils.isEmpty(item.mediaList.get(0).url)
                itemMediaList0UrlNonEmpty = !TextUtils.isEmpty(itemMediaList0 != null ? itemMediaList0.getUrl() : null);
            }
        }

        boolean galleryAvailable = false;
        int articleImageVisibility = 0;
        int imageDescriptionTextVisibility = 0;
        ArticleMedia articleImageMedia = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.mediaList.size() > 1) && !TextUtils.isEmpty(item.mediaList.get(0).url)
            galleryAvailable = itemMediaListMultiple ? itemMediaList0UrlNonEmpty : false;
            // read (item.mediaList.size() > 0) && !TextUtils.isEmpty(item.mediaList.get(0).url)
            boolean articleImageVisible = itemMediaListNotEmpty ? itemMediaList0UrlNonEmpty : false;
            // read item.mediaInfo.mediaImage != null ? item.mediaInfo.mediaImage : item.mediaList.get(0)
            articleImageMedia = itemMediaInfoMediaImageNonNull ? itemMediaInfoMediaImage : itemMediaList0;
            // read (item.mediaList.size() == 1) && !TextUtils.isEmpty(item.mediaList.get(0).subTitle)
            boolean imageDescriptionVisible = itemMediaListSingle ? itemMediaList0SubTitleNonEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleImageVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageDescriptionVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            articleImageVisibility = ((articleImageVisible) ? (View.VISIBLE) : (View.GONE));
            imageDescriptionTextVisibility = ((imageDescriptionVisible) ? (View.VISIBLE) : (View.GONE));
        }

        boolean galleryZoomVisible = false;
        // The content type is read only when bit 0x2000 was set, that is, when the list has more
        // than one entry and the first URL is non-empty.
        if ((dirtyFlags & 0x2000L) != 0) {
            ContentType itemContentType = null;
            if (item != null) {
                // read item.contentType
                itemContentType = item.getContentType();
            }
            // read item.contentType == ContentType.GALLERY
            galleryZoomVisible = itemContentType == ContentType.GALLERY;
        }

        int galleryZoomVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The zoom icon shows only for a ContentType.GALLERY item that also has
            // galleryAvailable; a multi-entry item of another type keeps it GONE.
            galleryZoomVisible = galleryAvailable ? galleryZoomVisible : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryZoomVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            galleryZoomVisibility = ((galleryZoomVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Only invalidateAll sets bit 0x2, so the listener is attached on the first full bind and
        // not on ordinary item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.articleImage.setOnClickListener(mCallback1);
        }
        // Both an item change and a full rebind reapply every view. Only the visibility of
        // imageDescriptionText is set here, not its text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.articleImage.setVisibility(articleImageVisibility);
            // The media passed here is the one chosen above and is null when neither the media
            // info nor the list supplies one.
            ImageViewBindings.loadImageResized(this.articleImage, articleImageMedia);
            this.galleryZoom.setVisibility(galleryZoomVisibility);
            this.imageDescriptionText.setVisibility(imageDescriptionTextVisibility);
            TextViewBindingAdapter.setText(this.imageSourceText, itemImageSource);
            this.imageSourceText.setVisibility(itemImageSourceVisibility);
            this.mboundView3.setVisibility(mediaCaptionContainerVisibility);
            TextViewBindingAdapter.setText(this.mediaCaption, itemMediaInfoTitle);
            this.mediaTypeImage.setVisibility(mediaTypeImageVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemMediaOrGallery item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only click callback; with
        // no item bound, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.navigateToGallery();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
