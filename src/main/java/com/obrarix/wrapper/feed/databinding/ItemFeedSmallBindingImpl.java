/*
 * Binds a SmallFeedItem onto the eight views of a small feed row: title, formatted kicker,
 * promoted label, video marker, paid icon, gallery icon and a resized feed image. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock, derives every view
 * value from the current item, and writes them in one block. mDirtyFlags is the state shared
 * between the setters and the binding pass, which is why each access to it is synchronized.
 */
package com.obrarix.wrapper.feed.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.BR;

public class ItemFeedSmallBindingImpl extends ItemFeedSmallBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views mapped only by
     * id; all eight views come from tagged slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public ItemFeedSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemFeedSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can return false. Slot 0 is the root ConstraintLayout, and the slot order
        // must follow the superclass constructor's parameter order; swapping two indices would put
        // the wrong view in a field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.feedImage.setTag(null);
        this.imageGalleryIcon.setTag(null);
        this.kickerText.setTag(null);
        this.mediaTypeImage.setTag(null);
        this.promotedText.setTag(null);
        this.rootLayout.setTag(null);
        this.rpPlusIcon.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even if setItem is never called;
        // with a null item all five toggled views end up GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, the full-rebind bit; executeBindings treats it like an item
     * change because it tests the mask 0x3, so overwriting a pending 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero bit, including the all-ones start value that invalidateAll replaces in
     * the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is recognised; any other id returns false and leaves the binding untouched, and
     * a value of the wrong type under BR.item fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is ORed under the lock so it merges with bits already pending; notifyPropertyChanged
     * informs observers of BR.item and requestRebind schedules executeBindings. A null item is
     * accepted and binds the defaults described at the null check in executeBindings.
     */
    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can ever dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock means a setItem arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemIsPromoted = false;
        java.util.List<com.obrarix.wrapper.entities.article.ArticleMedia> itemMedia = null;
        boolean itemIsMediaVideo = false;
        com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem item = mItem;
        java.lang.String itemMarker = null;
        com.obrarix.wrapper.entities.feed.ArticleType itemArticleType = null;
        boolean itemTeaserMediaTypeGallery = false;
        java.lang.String itemKicker = null;
        com.obrarix.wrapper.entities.feed.TeaserMediaType itemTeaserMediaType = null;
        android.graphics.drawable.Drawable articleTypeGalleryIcon = null;
        com.obrarix.wrapper.entities.feed.AccessType itemAccessType = null;
        boolean itemArticleTypeInfoGallery = false;
        boolean itemAccessTypeAccessTypePAID = false;
        boolean itemMarkerIsComment = false;
        android.text.SpannableStringBuilder formattedKickerText = null;
        com.obrarix.wrapper.entities.article.ArticleMedia itemMedia0 = null;
        int itemMediaSize = 0;
        boolean itemMediaSizeGt0 = false;
        boolean itemMedia0UrlNotNull = false;
        boolean itemMediaSizeGt0Item = false;
        boolean itemTeaserMediaTypeNotNone = false;
        boolean feedImageShown = false;
        int promotedTextVisibility = 0;
        int mediaTypeImageVisibility = 0;
        int imageGalleryIconVisibility = 0;
        int rpPlusIconVisibility = 0;
        int feedImageVisibility = 0;

        // Mask 0x3 covers an item change (0x1) and a full invalidation (0x2); when neither is set
        // every local keeps its default and the final block writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            int feedKickerStyle = com.obrarix.wrapper.common.R.style.FeedKickerStyle;



            // With a null item these reads are skipped: booleans stay false and references null,
            // so each visibility below resolves to GONE and the title is set to null.
            if (item != null) {
                // read item.isPromoted
                itemIsPromoted = item.isPromoted();
                // read item.marker
                itemMarker = item.getMarker();
                // read item.teaserMediaType
                itemTeaserMediaType = item.getTeaserMediaType();
                // read item.articleType
                itemArticleType = item.getArticleType();
                // read item.media
                itemMedia = item.getMedia();
                // read item.title
                itemTitle = item.getTitle();
                // read item.isMediaVideo
                itemIsMediaVideo = item.isMediaVideo();
                // read item.kicker
                itemKicker = item.getKicker();
                // read item.accessType
                itemAccessType = item.getAccessType();
            }
            // Each condition owns a pair of local branch bits listed in the flag mapping at the
            // end of the class, the higher bit for true; here isPromoted sets 0x8000 or 0x4000.
            // Only the pairs for media size (0x80/0x40) and the url check (0x8/0x4) are tested
            // again, to decide whether a later value is computed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsPromoted) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsMediaVideo) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read item.isPromoted ? View.VISIBLE : View.GONE
            promotedTextVisibility = ((itemIsPromoted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read StringHelper.isComment(getRoot().getContext(), item.marker)
            itemMarkerIsComment = com.obrarix.wrapper.common.helper.StringHelper.isComment(getRoot().getContext(), itemMarker);
            // read item.teaserMediaType == TeaserMediaType.GALLERY
            itemTeaserMediaTypeGallery = (itemTeaserMediaType) == (com.obrarix.wrapper.entities.feed.TeaserMediaType.GALLERY);
            // read item.articleType == ArticleType.INFO_GALLERY
            itemArticleTypeInfoGallery = (itemArticleType) == (com.obrarix.wrapper.entities.feed.ArticleType.INFO_GALLERY);
            // read item.isMediaVideo ? View.VISIBLE : View.GONE
            mediaTypeImageVisibility = ((itemIsMediaVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read FormatTextHelper.getFormattedKickerText(getRoot().getContext(), item.marker, item.kicker, feedKickerStyle)
            formattedKickerText = com.obrarix.wrapper.common.helper.FormatTextHelper.getFormattedKickerText(getRoot().getContext(), itemMarker, itemKicker, feedKickerStyle);
            // read item.accessType == AccessType.PAID
            itemAccessTypeAccessTypePAID = (itemAccessType) == (com.obrarix.wrapper.entities.feed.AccessType.PAID);
            // Teaser type, article type and access type each set a bit pair here: GALLERY shows
            // the gallery icon, INFO_GALLERY picks ic_info_gallery over ic_image_gallery, and PAID
            // shows rpPlusIcon. A null type compares unequal and so takes the false side.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTeaserMediaTypeGallery) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemArticleTypeInfoGallery) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemAccessTypeAccessTypePAID) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // getFromList returns null instead of throwing when index 0 is out of range, so an
            // empty media list leaves itemMedia0 null and the size 0, the same as a null list.
            if (itemMedia != null) {
                // read item.media[0]
                itemMedia0 = getFromList(itemMedia, 0);
                // read item.media.size()
                itemMediaSize = itemMedia.size();
            }
            // read item.teaserMediaType == TeaserMediaType.GALLERY ? View.VISIBLE : View.GONE
            imageGalleryIconVisibility = ((itemTeaserMediaTypeGallery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.articleType == ArticleType.INFO_GALLERY ? R.drawable.ic_info_gallery : R.drawable.ic_image_gallery
            articleTypeGalleryIcon = ((itemArticleTypeInfoGallery) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageGalleryIcon.getContext(), com.obrarix.wrapper.common.R.drawable.ic_info_gallery)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageGalleryIcon.getContext(), com.obrarix.wrapper.common.R.drawable.ic_image_gallery)));
            // read item.accessType == AccessType.PAID ? View.VISIBLE : View.GONE
            rpPlusIconVisibility = ((itemAccessTypeAccessTypePAID) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.media.size() > 0
            itemMediaSizeGt0 = (itemMediaSize) > (0);
            // Bit 0x80 (media non-empty) lets the next step read media[0].url; with 0x40 that read
            // is skipped and the url check counts as false. The gallery drawable above is loaded
            // against imageGalleryIcon's context even when the icon stays GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaSizeGt0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // read item.media[0].url != null
            itemMedia0UrlNotNull = ((itemMedia0) != (null) ? itemMedia0.getUrl() : null) != (null);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // read item.media.size() > 0 ? item.media[0].url != null : false
            itemMediaSizeGt0Item = itemMediaSizeGt0 ? itemMedia0UrlNotNull : false;
            // Bit 0x8 means the first media entry has a non-null url, and only then is
            // teaserMediaType compared with NONE; with 0x4 the comparison is skipped and the image
            // stays hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaSizeGt0Item) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // read item.teaserMediaType != TeaserMediaType.NONE
            itemTeaserMediaTypeNotNone = (itemTeaserMediaType) != (com.obrarix.wrapper.entities.feed.TeaserMediaType.NONE);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.media.size() > 0 ? item.media[0].url != null : false) ? (item.teaserMediaType != TeaserMediaType.NONE) : false
            feedImageShown = itemMediaSizeGt0Item ? itemTeaserMediaTypeNotNone : false;
            // The feed image shows only when media is non-empty, its first url is non-null and the
            // teaser type is not NONE. Example: one entry with a url and type GALLERY gives
            // VISIBLE; the same entry with type NONE, or an empty list, gives GONE; a null teaser
            // type is not NONE and so also shows the image.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedImageShown) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read ((item.media.size() > 0 ? item.media[0].url != null : false) ? (item.teaserMediaType != TeaserMediaType.NONE) : false) ? View.VISIBLE : View.GONE
            feedImageVisibility = ((feedImageShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view write sits under the single 0x3 test, so a rebind refreshes all views
            // together; loadImageResized receives itemMedia0 even when the image is hidden, and
            // that value is null for a null or empty media list.
            this.feedImage.setVisibility(feedImageVisibility);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.feedImage, itemMedia0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageGalleryIcon, articleTypeGalleryIcon);
            this.imageGalleryIcon.setVisibility(imageGalleryIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickerText, formattedKickerText);
            this.mediaTypeImage.setVisibility(mediaTypeImageVisibility);
            this.promotedText.setVisibility(promotedTextVisibility);
            this.rpPlusIcon.setVisibility(rpPlusIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // The title turns italic when StringHelper.isComment judged the item's marker a
            // comment; with a null item the flag is false.
            com.obrarix.wrapper.common.bindingadapter.TextViewBindings.setTextStyleToItalic(this.titleText, itemMarkerIsComment);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): item.media.size() > 0 ? item.media[0].url != null : false
        flag 3 (0x4L): item.media.size() > 0 ? item.media[0].url != null : false
        flag 4 (0x5L): (item.media.size() > 0 ? item.media[0].url != null : false) ? (item.teaserMediaType != TeaserMediaType.NONE) : false
        flag 5 (0x6L): (item.media.size() > 0 ? item.media[0].url != null : false) ? (item.teaserMediaType != TeaserMediaType.NONE) : false
        flag 6 (0x7L): item.media.size() > 0
        flag 7 (0x8L): item.media.size() > 0
        flag 8 (0x9L): item.articleType == ArticleType.INFO_GALLERY
        flag 9 (0xaL): item.articleType == ArticleType.INFO_GALLERY
        flag 10 (0xbL): item.isMediaVideo
        flag 11 (0xcL): item.isMediaVideo
        flag 12 (0xdL): item.accessType == AccessType.PAID
        flag 13 (0xeL): item.accessType == AccessType.PAID
        flag 14 (0xfL): item.isPromoted
        flag 15 (0x10L): item.isPromoted
        flag 16 (0x11L): item.teaserMediaType == TeaserMediaType.GALLERY
        flag 17 (0x12L): item.teaserMediaType == TeaserMediaType.GALLERY
    flag mapping end*/
    //end

}
