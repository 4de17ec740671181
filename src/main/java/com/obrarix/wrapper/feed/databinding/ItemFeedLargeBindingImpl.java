/*
 * Binds one LargeOrMediumFeedItem onto a feed card of ten views: the constructor looks up and tags
 * the views and marks everything for rebinding. setItem stores the item and requests a rebind, and
 * executeBindings later reads the item, derives texts, an icon and visibilities, and pushes them
 * to the views. The state shared between these calls is mDirtyFlags, guarded by
 * synchronized(this). Bit 0x1 means the item changed and 0x2 means invalidate all, and either one
 * causes a full rebind. Higher bits are set only on a local copy inside executeBindings, to record
 * which way each condition went and to gate the conditions that depend on it.
 */
package com.obrarix.wrapper.feed.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.common.R;
import com.obrarix.wrapper.common.helper.FormatTextHelper;
import com.obrarix.wrapper.entities.article.ArticleMedia;
import com.obrarix.wrapper.entities.feed.AccessType;
import com.obrarix.wrapper.entities.feed.ArticleType;
import com.obrarix.wrapper.entities.feed.TeaserMediaType;
import com.obrarix.wrapper.feed.BR;

import java.util.List;

/**
 * Card binding for the default layout, which has no slider, guideline or barrier.
 */
public class ItemFeedLargeBindingImpl extends ItemFeedLargeBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings resolves only views marked with binding tags and none by plain id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFeedLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an array of ten slots; indices 0 to 9 are the views cast in the private
        // constructor, and index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFeedLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, with 0 observable fields. The three nulls
        // fill the barrier, guideline and slider RecyclerView slots, which the tablet landscape
        // binding fills and this layout lacks.
        super(bindingComponent, root, 0
            , null
            , (android.widget.TextView) bindings[9]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each view carried so mapBindings could find it, leaving the view tags
        // unset after lookup.
        this.commentCountText.setTag(null);
        this.headerFeedImage.setTag(null);
        this.imageGalleryIcon.setTag(null);
        this.kickerText.setTag(null);
        this.mediaTypeImage.setTag(null);
        this.promotedText.setTag(null);
        this.rootLayout.setTag(null);
        this.rpPlusIcon.setTag(null);
        this.teaserText.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first bind even if setItem is never called; with a null item every view gets
        // empty text or GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value or a pending
                // 0x1; this is harmless because 0x2 alone passes every 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable this binding knows. For any other id it returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem Item) {
        // The reference is stored outside the lock; only the dirty bit is set under it, and
        // executeBindings reads mItem after taking its snapshot.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item variable changed before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy of the flags, so bits added below never leak into the shared
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during binding sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCommentsCount = null;
        int itemPromotedVisibility = 0;
        java.lang.String commentCountTextResourcesGetStringFeedCommentsCountItemCommentsCount = null;
        int itemTeaserMediaTypeGALLERYViewVISIBLEViewGONE = 0;
        boolean itemMediaTypeVideo = false;
        TeaserMediaType itemTeaserMediaType = null;
        SpannableStringBuilder itemFormattedTeaserText = null;
        Drawable imageGalleryIconAndroidImageGalleryIconAndroidDrawableIcInfoGalleryAndroidDrawableIcImageGallery = null;
        ArticleMedia itemArticleMedia = null;
        int itemMediaTypeVideoViewVISIBLEViewGONE = 0;
        int itemAccessTypePAIDViewVISIBLEViewGONE = 0;
        AccessType itemAccessType = null;
        com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item = mItem;
        int itemIntroViewVISIBLEViewGONE = 0;
        boolean itemCommentsCountNotNull = false;
        SpannableStringBuilder itemStyledTitleText = null;
        java.lang.String itemIntro = null;
        java.lang.String itemLocation = null;
        List<ArticleMedia> itemMedia = null;
        ArticleType itemArticleType = null;
        boolean itemPromoted = false;
        java.lang.String itemKicker = null;
        boolean itemMediaNotEmpty = false;

        // All values are computed only when the item changed (0x1) or everything was invalidated
        // (0x2); otherwise the locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // Teaser style handed to FormatTextHelper together with location and intro.
                int teaserTextStyle = R.style.FeedTeaserShortText;

                // With a null item, every read is skipped: strings stay null, flags false and
                // enums null, so every derived visibility below becomes GONE.
                if (item != null) {
                    // read item.commentsCount
                    itemCommentsCount = item.getCommentsCount();
                    // read item.promoted
                    itemPromoted = item.isPromoted();
                    // read item.teaserMediaType
                    itemTeaserMediaType = item.getTeaserMediaType();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.articleType
                    itemArticleType = item.getArticleType();
                    // read item.getStyledTitleText(context)
                    itemStyledTitleText = item.getStyledTitleText(getRoot().getContext());
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.mediaVideo
                    itemMediaTypeVideo = item.isMediaVideo();
                    // read item.kicker
                    itemKicker = item.getKicker();
                    // read item.accessType
                    itemAccessType = item.getAccessType();
                }

                // Records the promoted outcome as a branch bit. The bits set in this block are not
                // read again, while 0x2000, 0x20000, 0x8 and 0x20 later gate the dependent checks.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPromoted) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // Same pattern written as a ternary: 0x80000 for video, 0x40000 otherwise.
                        dirtyFlags |= itemMediaTypeVideo ? 0x80000L : 0x40000L;
                }

                // read @string/feed_comments_count
                commentCountTextResourcesGetStringFeedCommentsCountItemCommentsCount = commentCountText.getResources().getString(R.string.feed_comments_count, itemCommentsCount);
                // read item.commentsCount != null
            itemCommentsCountNotNull = itemCommentsCount != null;
                // read item.promoted ? View.VISIBLE : View.GONE
            itemPromotedVisibility = itemPromoted ? View.VISIBLE : View.GONE;
                // read item.teaserMediaType == GALLERY
            boolean itemTeaserMediaTypeGALLERY = (itemTeaserMediaType) == (TeaserMediaType.GALLERY);
                // read item.articleType == INFO_GALLERY
            boolean itemArticleTypeINFO_GALLERY = (itemArticleType) == (ArticleType.INFO_GALLERY);
                // read FormatTextHelper.getFormattedTeaserText(getRoot().getContext(), itemLocation, itemIntro, teaserTextStyle)
                itemFormattedTeaserText = FormatTextHelper.getFormattedTeaserText(getRoot().getContext(), itemLocation, itemIntro, teaserTextStyle);
                // read item.intro != null
            boolean itemIntroNotNull = itemIntro != null;
                // read item.mediaVideo ? View.VISIBLE : View.GONE
            itemMediaTypeVideoViewVISIBLEViewGONE = itemMediaTypeVideo ? View.VISIBLE : View.GONE;
                // read item.accessType == PAID
            boolean itemAccessTypePAID = (itemAccessType) == (AccessType.PAID);
                // Bit 0x20000 marks a non-null comment count; the later non-zero test runs only
                // when it is set, so a null Integer is never unboxed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCommentsCountNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Gallery branch bit; the gallery icon visibility itself is computed directly from
                // the boolean further down.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTeaserMediaTypeGALLERY) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // INFO_GALLERY picks ic_info_gallery over ic_image_gallery as the gallery icon.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemArticleTypeINFO_GALLERY) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A null intro hides the teaser text, even though the formatted teaser is still
                // computed from location and intro.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIntroNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Only AccessType.PAID shows the rpPlusIcon; a null access type counts as not
                // paid.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemAccessTypePAID) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A null media list counts as size 0, which leaves itemArticleMedia null.
                int itemMediaSize;
                // The first element is read through getFromList, which returns null instead of
                // throwing when the list is empty.
                if(itemMedia != null) {
                    // read item.media.get(0)
                    itemArticleMedia = getFromList(itemMedia, 0);
                    // read item.media.size()
                    itemMediaSize = itemMedia.size();
                }
                else {
                    // A null list is treated exactly like an empty one for the size check below.
                    itemMediaSize = 0;
                }

                // read item.teaserMediaType == GALLERY ? View.VISIBLE : View.GONE
            itemTeaserMediaTypeGALLERYViewVISIBLEViewGONE = itemTeaserMediaTypeGALLERY ? View.VISIBLE : View.GONE;
                // read item.articleType == INFO_GALLERY ? @drawable/ic_info_gallery : @drawable/ic_image_gallery
            imageGalleryIconAndroidImageGalleryIconAndroidDrawableIcInfoGalleryAndroidDrawableIcImageGallery = AppCompatResources.getDrawable(imageGalleryIcon.getContext(), itemArticleTypeINFO_GALLERY ? R.drawable.ic_info_gallery : R.drawable.ic_image_gallery);
                // read item.intro != null ? View.VISIBLE : View.GONE
            itemIntroViewVISIBLEViewGONE = itemIntroNotNull ? View.VISIBLE : View.GONE;
                // read item.accessType == PAID ? View.VISIBLE : View.GONE
            itemAccessTypePAIDViewVISIBLEViewGONE = itemAccessTypePAID ? View.VISIBLE : View.GONE;
                // read item.media.size() > 0
            itemMediaNotEmpty = itemMediaSize > 0;
                // Bit 0x2000 (media not empty) gates the URL check on the first media entry; bit
                // 0x1000 records the empty case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemMediaNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // read item.media.get(0).url != null
        boolean itemArticleMediaUrlNotNull = (dirtyFlags & 0x2000L) != 0 && (itemArticleMedia != null ? itemArticleMedia.getUrl() : null) != null;
        // read item.commentsCount != 0
        boolean itemCommentsCountNotZero = (dirtyFlags & 0x20000L) != 0 && ViewDataBinding.safeUnbox(itemCommentsCount) != 0;

                // Each dependent flag is forced false when its prerequisite failed, so the URL and
                // non-zero results hold only if the media list is non-empty and the count is
                // non-null. Example: count 5 sets 0x20000, unboxes to 5 and gives 0x8; a null
                // count never unboxes and gives 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                    if(!itemMediaNotEmpty) {
                        itemArticleMediaUrlNotNull = false;
                    }
                    if(!itemCommentsCountNotNull) {
                        itemCommentsCountNotZero = false;
                    }
                    if(itemArticleMediaUrlNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    if(itemCommentsCountNotZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                else {
                    // With no rebind pending, these values are never applied, so false is only a
                    // placeholder.
                    itemCommentsCountNotZero = false;
                    itemArticleMediaUrlNotNull = false;
                }

        // read item.articleType == ARTICLE
        boolean itemArticleTypeARTICLE = (dirtyFlags & 0x8L) != 0 && itemArticleType == ArticleType.ARTICLE;
        // read item.teaserMediaType != NONE
        boolean itemTeaserMediaTypeNotNONE = (dirtyFlags & 0x20L) != 0 && itemTeaserMediaType != TeaserMediaType.NONE;
        // The default of 0 equals View.VISIBLE but is never applied, because the views are updated
        // only under 0x3, where both values are reassigned.
        int commentCountTextVisibility = 0;
        int headerFeedImageVisibility = 0;

                // Second level of the chain: ARTICLE counts only after a non-zero count, and the
                // NONE test only after a non-null first media URL.
                if((dirtyFlags & 0x3L) != 0) {
                    if(!itemCommentsCountNotZero) {
                        itemArticleTypeARTICLE = false;
                    }
                    if(!itemArticleMediaUrlNotNull) {
                        itemTeaserMediaTypeNotNONE = false;
                    }
                    if(itemArticleTypeARTICLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if(itemTeaserMediaTypeNotNONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // The comment count shows only for a non-null, non-zero count on an ARTICLE.
                    // Example: ARTICLE with 3 comments is visible; ARTICLE with 0, or INFO_GALLERY
                    // with 3, is GONE.
                    commentCountTextVisibility = itemArticleTypeARTICLE ? View.VISIBLE : View.GONE;
                    // The header shows when media is non-empty, the first URL is non-null and the
                    // teaser type is not NONE; a null teaser type passes the != NONE test and also
                    // shows it.
                    headerFeedImageVisibility = itemTeaserMediaTypeNotNONE ? View.VISIBLE : View.GONE;
                }

        // Every view is written in one pass whenever the item changed or all was invalidated;
        // there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCountTextResourcesGetStringFeedCommentsCountItemCommentsCount);
            this.commentCountText.setVisibility(commentCountTextVisibility);
            this.headerFeedImage.setVisibility(headerFeedImageVisibility);
            // The image load runs even when the header is GONE, and gets a null ArticleMedia when
            // the media list is null or empty.
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.headerFeedImage, itemArticleMedia);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageGalleryIcon, imageGalleryIconAndroidImageGalleryIconAndroidDrawableIcInfoGalleryAndroidDrawableIcImageGallery);
            // The gallery icon depends only on teaserMediaType being GALLERY, not on whether any
            // media is present.
            this.imageGalleryIcon.setVisibility(itemTeaserMediaTypeGALLERYViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickerText, itemKicker);
            this.mediaTypeImage.setVisibility(itemMediaTypeVideoViewVISIBLEViewGONE);
            this.promotedText.setVisibility(itemPromotedVisibility);
            this.rpPlusIcon.setVisibility(itemAccessTypePAIDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserText, itemFormattedTeaserText);
            this.teaserText.setVisibility(itemIntroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemStyledTitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (0 was passed to super), so no field change ever triggers
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
