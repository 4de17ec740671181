/*
 * Binds one LargeOrMediumFeedItem onto the tablet landscape feed card, which adds a guideline and
 * barrier found by id and an image slider RecyclerView to the same views used by
 * ItemFeedLargeBindingImpl. The call flow is the same: setItem stores the item and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears mDirtyFlags under
 * synchronized(this), derives every value from the item and writes all views. The visibility rules
 * differ. The header image shows only for a SINGLE teaser and the slider only for a GALLERY
 * teaser, and each needs a non-empty media list whose first entry has a URL. The comment count
 * needs a non-null count on an ARTICLE, but zero is allowed.
 */
package com.obrarix.wrapper.feed.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.obrarix.wrapper.common.helper.FormatTextHelper;
import com.obrarix.wrapper.entities.article.ArticleMedia;
import com.obrarix.wrapper.entities.feed.AccessType;
import com.obrarix.wrapper.entities.feed.ArticleType;
import com.obrarix.wrapper.entities.feed.TeaserMediaType;
import com.obrarix.wrapper.feed.R;

import java.util.List;

/**
 * Card binding for the layout variant that has a guideline, a barrier and an image slider.
 */
public class ItemFeedLargeBindingSw600dpLandImpl extends ItemFeedLargeBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Guideline and barrier carry no binding tags, so they are found by id and placed in slots
        // 11 and 12 after the ten tagged views and the slider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }

    public ItemFeedLargeBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 10 for tagged views, including the slider at 3, plus the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFeedLargeBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same base-class field order as the default binding, but every slot is filled, including
        // the Barrier, Guideline and RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only tagged views are cleared; the guideline and barrier were found by id, so they carry
        // no binding tag to clear.
        this.commentCountText.setTag(null);
        this.headerFeedImage.setTag(null);
        this.imageGalleryIcon.setTag(null);
        // The slider view is tagged like the others; this binding sets only its visibility, never
        // its adapter or contents.
        this.imageSliderRecyclerView.setTag(null);
        this.kickerText.setTag(null);
        this.mediaTypeImage.setTag(null);
        this.promotedText.setTag(null);
        this.rootLayout.setTag(null);
        this.rpPlusIcon.setTag(null);
        this.teaserText.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Guarantees a first bind; a null item leaves every text empty and every optional view
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 alone still triggers the full rebind because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is queued and has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable handled; for any other id it returns false and changes
        // nothing.
        if (com.obrarix.wrapper.feed.BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem Item) {
        // The item is stored before the dirty bit is set, so the pass triggered by requestRebind
        // sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item variable changed before the rebind is queued.
        notifyPropertyChanged(com.obrarix.wrapper.feed.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a concurrent setItem sets a fresh bit, which
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCommentsCount = null;
        TeaserMediaType itemTeaserMediaType = null;
        boolean itemPromoted = false;
        com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem item = mItem;
        List<ArticleMedia> itemMedia = null;
        ArticleMedia itemArticleMedia = null;
        boolean itemMediaTypeVideo = false;
        java.lang.String commentCountTextResourcesGetStringFeedCommentsCountItemCommentsCount = null;
        int itemTeaserMediaTypeGALLERYViewVISIBLEViewGONE = 0;
        boolean itemTeaserMediaTypeGALLERY = false;
        ArticleType itemArticleType = null;
        int itemPromotedVisibility = 0;
        java.lang.String itemKicker = null;
        SpannableStringBuilder itemFormattedTeaserText = null;
        AccessType itemAccessType = null;
        boolean itemCommentsCountNotNull = false;
        Drawable imageGalleryIconAndroidImageGalleryIconAndroidDrawableIcInfoGalleryAndroidDrawableIcImageGallery = null;
        SpannableStringBuilder itemStyledTitleText = null;
        int itemAccessTypePAIDViewVISIBLEViewGONE = 0;
        java.lang.String itemIntro = null;
        java.lang.String itemLocation = null;
        int itemIntroViewVISIBLEViewGONE = 0;
        int itemMediaTypeVideoViewVISIBLEViewGONE = 0;
        boolean itemMediaNotEmpty = false;

        // All reads and derivations happen only when 0x1 or 0x2 is set; otherwise the views keep
        // their last values.
        if ((dirtyFlags & 0x3L) != 0) {
                int teaserTextStyle = com.obrarix.wrapper.common.R.style.FeedTeaserShortText;

                // A null item leaves every local at its default, which ends with all optional
                // views GONE and empty texts.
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

                // The branch bits set in this block are not read again; only 0x2000000, 0x200 and
                // 0x20 gate later checks.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPromoted) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemMediaTypeVideo) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read @string/feed_comments_count
                commentCountTextResourcesGetStringFeedCommentsCountItemCommentsCount = commentCountText.getResources().getString(com.obrarix.wrapper.common.R.string.feed_comments_count, itemCommentsCount);
                // read item.commentsCount != null
                itemCommentsCountNotNull = itemCommentsCount != null;
                // read item.promoted ? View.VISIBLE : View.GONE
                itemPromotedVisibility = itemPromoted ? View.VISIBLE : View.GONE;
                // read item.teaserMediaType == GALLERY
                itemTeaserMediaTypeGALLERY = (itemTeaserMediaType) == (TeaserMediaType.GALLERY);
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
                // Bit 0x2000000 (count not null) is what lets the ARTICLE check run further down.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCommentsCountNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // itemTeaserMediaTypeGALLERY is reused later for the slider and is overwritten
                // there, so the icon visibility must be taken from it first, as the order below
                // does.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTeaserMediaTypeGALLERY) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemArticleTypeINFO_GALLERY) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIntroNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemAccessTypePAID) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // A null media list is treated as size 0 and leaves itemArticleMedia null.
                int itemMediaSize;
                // getFromList returns null for index 0 of an empty list instead of throwing.
                if(itemMedia != null) {
                    // read item.media.get(0)
                    itemArticleMedia = getFromList(itemMedia, 0);
                    // read item.media.size()
                    itemMediaSize = itemMedia.size();
                }
                else {
                    itemMediaSize = 0;
                }

                // read item.teaserMediaType == GALLERY ? View.VISIBLE : View.GONE
                itemTeaserMediaTypeGALLERYViewVISIBLEViewGONE = itemTeaserMediaTypeGALLERY ? View.VISIBLE : View.GONE;
                // read item.articleType == INFO_GALLERY ? @drawable/ic_info_gallery : @drawable/ic_image_gallery
                imageGalleryIconAndroidImageGalleryIconAndroidDrawableIcInfoGalleryAndroidDrawableIcImageGallery = AppCompatResources.getDrawable(imageGalleryIcon.getContext(), itemArticleTypeINFO_GALLERY ? com.obrarix.wrapper.common.R.drawable.ic_info_gallery : com.obrarix.wrapper.common.R.drawable.ic_image_gallery);
                // read item.intro != null ? View.VISIBLE : View.GONE
                itemIntroViewVISIBLEViewGONE = itemIntroNotNull ? View.VISIBLE : View.GONE;
                // read item.accessType == PAID ? View.VISIBLE : View.GONE
                itemAccessTypePAIDViewVISIBLEViewGONE = itemAccessTypePAID ? View.VISIBLE : View.GONE;
                // read item.media.size() > 0
                itemMediaNotEmpty = itemMediaSize > 0;
                // Bit 0x200 (media not empty) gates the first-media URL check.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemMediaNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // read item.articleType == ARTICLE
        boolean itemArticleTypeARTICLE = (dirtyFlags & 0x2000000L) != 0 && itemArticleType == ArticleType.ARTICLE;
        // read item.media.get(0).url != null
        boolean itemArticleMediaUrlNotNull = (dirtyFlags & 0x200L) != 0 && (itemArticleMedia != null ? itemArticleMedia.getUrl() : null) != null;
        // The default of 0 is never applied; this value is assigned inside the same 0x3 branch
        // that writes the views.
        int commentCountTextVisibility = 0;

        // Forces the derived flags false when their prerequisite failed: no URL test without
        // media, and no ARTICLE test without a non-null count.
        if((dirtyFlags & 0x3L) != 0) {
                    if(!itemMediaNotEmpty) {
                        itemArticleMediaUrlNotNull = false;
                    }
                    if(!itemCommentsCountNotNull) {
                        itemArticleTypeARTICLE = false;
                    }
                    // Sets two branch bits at once; 0x20 inside 0x800020 is the one that lets the
                    // SINGLE teaser check run. Example: one media entry with a URL gives 0x800020,
                    // so SINGLE is then tested.
                    dirtyFlags |= itemArticleMediaUrlNotNull ? 0x800020L : 0x400010L;
                    if(itemArticleTypeARTICLE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // Unlike the default card, zero is not excluded: an ARTICLE with a count of 0
                    // still shows the comment text, while a null count hides it.
                    commentCountTextVisibility = itemArticleTypeARTICLE ? View.VISIBLE : View.GONE;
        }
        else {
                    // Placeholder only; with no rebind pending, nothing is written to the views.
                    itemArticleMediaUrlNotNull = false;
        }

        // read item.teaserMediaType == SINGLE
        boolean itemTeaserMediaTypeSINGLE = (dirtyFlags & 0x20L) != 0 && itemTeaserMediaType == TeaserMediaType.SINGLE;
        // The default of 0 equals View.VISIBLE but is only applied after being reassigned under
        // 0x3.
        int imageSliderRecyclerViewVisibility = 0;

        // The slider shows only for a GALLERY teaser with a non-empty media list whose first entry
        // has a URL. Clearing itemTeaserMediaTypeGALLERY here does not affect the gallery icon,
        // whose visibility was already taken from the unmodified value.
        if((dirtyFlags & 0x3L) != 0) {
                    if(!itemArticleMediaUrlNotNull) {
                        itemTeaserMediaTypeGALLERY = false;
                    }
                    if(itemTeaserMediaTypeGALLERY) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    imageSliderRecyclerViewVisibility = itemTeaserMediaTypeGALLERY ? View.VISIBLE : View.GONE;
        }

        // The default of 0 is replaced under the 0x3 branch before the views are written.
        int headerFeedImageVisibility = 0;

        // The header image shows only for a SINGLE teaser with a first-media URL; a null
        // teaserMediaType fails the SINGLE test, so the header stays GONE.
        if((dirtyFlags & 0x3L) != 0) {
                    if(!itemArticleMediaUrlNotNull) {
                        itemTeaserMediaTypeSINGLE = false;
                    }
                    if(itemTeaserMediaTypeSINGLE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                    headerFeedImageVisibility = itemTeaserMediaTypeSINGLE ? View.VISIBLE : View.GONE;
        }

        // All views are written together whenever the item changed or all was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCountTextResourcesGetStringFeedCommentsCountItemCommentsCount);
            this.commentCountText.setVisibility(commentCountTextVisibility);
            this.headerFeedImage.setVisibility(headerFeedImageVisibility);
            // The image is loaded into the header even for GALLERY or NONE teasers, where the
            // header is GONE; it receives null when there is no media.
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized(this.headerFeedImage, itemArticleMedia);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageGalleryIcon, imageGalleryIconAndroidImageGalleryIconAndroidDrawableIcInfoGalleryAndroidDrawableIcImageGallery);
            // The gallery icon follows the GALLERY teaser type alone, regardless of media, so it
            // can show while the slider stays GONE.
            this.imageGalleryIcon.setVisibility(itemTeaserMediaTypeGALLERYViewVISIBLEViewGONE);
            // Only the slider's visibility is set; its list contents are not bound in this class.
            this.imageSliderRecyclerView.setVisibility(imageSliderRecyclerViewVisibility);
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
        // No observable fields are registered, so this is never expected to report a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
