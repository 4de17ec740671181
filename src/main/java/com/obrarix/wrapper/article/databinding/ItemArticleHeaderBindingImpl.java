/*
 * Binds an article header item to the header layout. It reads text, flags and media from the item
 * and its Header, turns them into View visibility values, text and a formatted teaser, and writes
 * them onto the views in one executeBindings pass. A bitmask of dirty flags, guarded by the
 * instance lock, records what changed. setItem, invalidateAll, emissions of the item's
 * reading-time StateFlow and changes in the included info list binding each set their own bit.
 * executeBindings then recomputes only the groups those bits select, and the two click callbacks
 * read the current item when the click happens.
 */
package com.obrarix.wrapper.article.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem;
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings;
import com.obrarix.wrapper.common.bindingadapter.TextViewBindings;
import com.obrarix.wrapper.common.helper.FormatTextHelper;
import com.obrarix.wrapper.common.helper.StringHelper;
import com.obrarix.wrapper.entities.article.ArticleMedia;
import com.obrarix.wrapper.entities.article.Header;
import com.obrarix.wrapper.entities.article.MediaInfo;
import com.obrarix.wrapper.entities.feed.AccessType;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the generated Listener so that both OnClickListener instances below route their
 * clicks back here, tagged with a source id.
 */
public class ItemArticleHeaderBindingImpl extends ItemArticleHeaderBinding implements com.obrarix.wrapper.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 24 slots. Slot 0, the root, includes the info list layout, whose binding
        // lands in slot 18 and reaches the base class as infoCollection.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"item_article_info_list"},
            new int[] {18},
            new int[] {com.obrarix.wrapper.article.R.layout.item_article_info_list});
        // These views have ids but no binding expressions; they are found by id and placed in
        // slots 19 to 23, after every bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.kickerSpace, 19);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.barrier, 20);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.barrier2, 21);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.divider, 22);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.summaryComposable, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows whether the media caption title is empty.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to headerImage; its source id 1 leads to navigateToGallery.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemArticleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-entry array by slot index; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemArticleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the reading-time StateFlow and
        // slot 1 for the included info list binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.obrarix.wrapper.article.databinding.ItemArticleInfoListBinding) bindings[18]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.obrarix.wrapper.article.TouchableWebView) bindings[10]
            );
        // Clears the binding tags that were used to find these views, now that each view is held
        // in its field.
        this.authorsText.setTag(null);
        this.dividerSmall.setTag(null);
        this.galleryZoom.setTag(null);
        this.headerImage.setTag(null);
        this.imageDescriptionText.setTag(null);
        this.imageSourceText.setTag(null);
        // Registers the included binding as a child, so that its changes report back through
        // onFieldChange in slot 1.
        setContainedBinding(this.infoCollection);
        this.kickerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mediaCaption.setTag(null);
        this.mediaTypeImage.setTag(null);
        this.promotedText.setTag(null);
        this.readingTime.setTag(null);
        this.rpPlusIcon.setTag(null);
        this.teaserText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obrarix.wrapper.article.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.obrarix.wrapper.article.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first pass fills every view, including the click
        // listeners that are attached only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full flag and is part of every mask tested in executeBindings (0xc,
                // 0xd and 0x8), so overwriting the other bits here loses no work.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        infoCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this binding too.
        if (infoCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id returns false, so the caller can tell the
        // value was not taken.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before marking bit 0x4. That bit falls in both the item group (0xc) and the
     * reading-time group (0xd), so the next pass rereads everything the item feeds.
     */
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.HeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the included binding as well, so its observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the value was registered. A true return tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemReadingTime((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInfoCollection((com.obrarix.wrapper.article.databinding.ItemArticleInfoListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemReadingTime(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemReadingTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the flow dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCollection(com.obrarix.wrapper.article.databinding.ItemArticleInfoListBinding InfoCollection, int fieldId) {
        // No mask in executeBindings tests 0x2. Returning true is what schedules a rebind, and the
        // included views are refreshed through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that changes arriving while the
        // views update set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleDetailViewItem.HeaderItem item = mItem;
        String itemImageSourceString = null;
        String authorsString = null;
        String dateString = null;
        String itemHeaderMarker = null;
        String itemHeaderLocation = null;
        String itemHeaderTeaser = null;
        String itemHeaderKicker = null;
        String itemHeaderTitle = null;
        String itemMediaInfoTitle = null;
        String firstMediaSubTitle = null;
        String readingTimeText = null;
        ArticleMedia mediaImage = null;
        ArticleMedia firstMedia = null;
        boolean comment = false;
        int mediaListSize = 0;
        int imageSourceTextVisibility = 0;
        int authorVisibility = 0;
        int timeTextVisibility = 0;
        int mediaTypeImageVisibility = 0;
        int promotedTextVisibility = 0;
        int rpPlusIconVisibility = 0;
        int titleTextVisibility = 0;
        int teaserTextVisibility = 0;
        int kickerTextVisibility = 0;
        int mediaCaptionVisibility = 0;
        // 0xd is reading time (0x1), item (0x4) and full (0x8); the inner 0xc is item and full
        // only. An emission from the flow alone therefore skips every item read and recomputes
        // only the reading-time text.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                boolean isImageSourceAvailable = false;
                boolean isDateAvailable = false;
                boolean itemAuthorAvailable = false;
                boolean itemMediaVideo = false;
                boolean itemPromoted = false;
                AccessType accessType = null;
                Header itemHeader = null;
                MediaInfo itemHeaderMediaInfo = null;
                List<ArticleMedia> itemHeaderMediaList = null;
                // With a null item every flag stays false and every string null, so every view
                // toggled here goes GONE and its text is cleared.
                if (item != null) {
                    // read item.dateString
                    dateString = item.getDateString(getRoot().getContext());
                    // read item.imageSourceAvailable
                    isImageSourceAvailable = item.isImageSourceAvailable();
                    // read item.dateAvailable
                    isDateAvailable = item.isDateAvailable();
                    // read item.accessType
                    accessType = item.getAccessType();
                    // read item.imageSourceString
                    itemImageSourceString = item.getImageSourceString(getRoot().getContext());
                    // read item.authorsString
                    authorsString = item.getAuthorsString();
                    // read item.promoted
                    itemPromoted = item.isPromoted();
                    // read item.authorAvailable
                    itemAuthorAvailable = item.isAuthorAvailable();
                    // read item.mediaVideo
                    itemMediaVideo = item.isMediaVideo();
                    // read item.header
                    itemHeader = item.getHeader();
                }
                // GONE, unlike INVISIBLE, also removes the view from layout, so the remaining
                // views close the gap.
                imageSourceTextVisibility = isImageSourceAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
                timeTextVisibility = isDateAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
                promotedTextVisibility = itemPromoted ? android.view.View.VISIBLE : android.view.View.GONE;
                authorVisibility = itemAuthorAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
                mediaTypeImageVisibility = itemMediaVideo ? android.view.View.VISIBLE : android.view.View.GONE;
                // the plus icon is only shown for paid articles
                rpPlusIconVisibility = accessType == AccessType.PAID ? android.view.View.VISIBLE : android.view.View.GONE;
                if (itemHeader != null) {
                    // read item.header.marker
                    itemHeaderMarker = itemHeader.getMarker();
                    // read item.header.title
                    itemHeaderTitle = itemHeader.getTitle();
                    // read item.header.teaser
                    itemHeaderTeaser = itemHeader.getTeaser();
                    // read item.header.kicker
                    itemHeaderKicker = itemHeader.getKicker();
                    // read item.header.mediaInfo
                    itemHeaderMediaInfo = itemHeader.getMediaInfo();
                    // read item.header.mediaList
                    itemHeaderMediaList = itemHeader.getMediaList();
                    // read item.header.location
                    itemHeaderLocation = itemHeader.getLocation();
                }
                // The marker is null here when the item has no header; the result only decides
                // whether the title is italic.
                comment = StringHelper.isComment(getRoot().getContext(), itemHeaderMarker);
                // TextUtils.isEmpty treats null and "" alike, so a missing header or an empty
                // title both hide the view.
                titleTextVisibility = TextUtils.isEmpty(itemHeaderTitle) ? android.view.View.GONE : android.view.View.VISIBLE;
                teaserTextVisibility = TextUtils.isEmpty(itemHeaderTeaser) ? android.view.View.GONE : android.view.View.VISIBLE;
                kickerTextVisibility = TextUtils.isEmpty(itemHeaderKicker) ? android.view.View.GONE : android.view.View.VISIBLE;
                if (itemHeaderMediaInfo != null) {
                    // read item.header.mediaInfo.mediaImage
                    mediaImage = itemHeaderMediaInfo.getMediaImage();
                    // read item.header.mediaInfo.title
                    itemMediaInfoTitle = itemHeaderMediaInfo.getTitle();
                }
                // getFromList returns null instead of throwing when the list is empty, and
                // mediaListSize stays 0 when the list itself is null.
                if (itemHeaderMediaList != null) {
                    // read item.header.mediaList[0]
                    firstMedia = getFromList(itemHeaderMediaList, 0);
                    // read item.header.mediaList.size
                    mediaListSize = itemHeaderMediaList.size();
                }
                mediaCaptionVisibility = TextUtils.isEmpty(itemMediaInfoTitle) ? android.view.View.GONE : android.view.View.VISIBLE;
                if (firstMedia != null) {
                    // read item.header.mediaList[0].subTitle
                    firstMediaSubTitle = firstMedia.getSubTitle();
                }
            }
            // This part also runs when only the flow emitted (0x1), not just when the item
            // changed.
            StateFlow<Integer> itemReadingTime = null;
            if (item != null) {
                // read item.readingTime
                itemReadingTime = item.getReadingTime();
            }
            // Registers this flow in local slot 0, replacing any flow registered before, so its
            // emissions come back through onChangeItemReadingTime and set 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemReadingTime);
            // Null when the item or its flow is absent; the value is passed as the format argument
            // of the reading-time string.
            Integer itemReadingTimeValue = itemReadingTime != null ? itemReadingTime.getValue() : null;
            readingTimeText = this.readingTime.getResources()
                    .getString(com.obrarix.wrapper.common.R.string.article_details_reading_time, itemReadingTimeValue);
        }
        SpannableStringBuilder formattedTeaserText = null;
        ArticleMedia headerMedia = null;
        int headerImageVisibility = 0;
        int galleryZoomVisibility = 0;
        int imageDescriptionTextVisibility = 0;
        // Uses values computed in the block above, which runs under the same 0xc mask.
        if ((dirtyFlags & 0xcL) != 0) {
            formattedTeaserText = FormatTextHelper.getFormattedTeaserText(getRoot().getContext(), itemHeaderMarker,
                    itemHeaderLocation, itemHeaderTeaser, com.obrarix.wrapper.common.R.style.textStyleC1Bold);
            // the url of the first media is only read when the media list is not empty
            boolean hasMediaUrl = mediaListSize > 0 && !TextUtils.isEmpty(firstMedia != null ? firstMedia.getUrl() : null);
            // Example: one media entry with a non-empty subtitle shows the description; three
            // entries hide it even when the first one has a subtitle.
            boolean showSubTitle = mediaListSize == 1 && !TextUtils.isEmpty(firstMediaSubTitle);
            // read item.header.mediaInfo.mediaImage != null ? item.header.mediaInfo.mediaImage : item.header.mediaList[0]
            headerMedia = mediaImage != null ? mediaImage : firstMedia;
            // Example: three entries whose first has a url show the image and the zoom icon. One
            // entry with a url shows only the image. Three entries whose first url is empty hide
            // both.
            headerImageVisibility = hasMediaUrl ? android.view.View.VISIBLE : android.view.View.GONE;
            galleryZoomVisibility = mediaListSize > 1 && hasMediaUrl ? android.view.View.VISIBLE : android.view.View.GONE;
            imageDescriptionTextVisibility = showSubTitle ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.authorsText, authorsString);
            this.authorsText.setVisibility(authorVisibility);
            this.dividerSmall.setVisibility(authorVisibility);
            this.galleryZoom.setVisibility(galleryZoomVisibility);
            this.headerImage.setVisibility(headerImageVisibility);
            // The image loaded prefers the media info image, while the visibility set above
            // depends only on the url of the first list entry.
            ImageViewBindings.loadImageResized(this.headerImage, headerMedia);
            TextViewBindingAdapter.setText(this.imageDescriptionText, firstMediaSubTitle);
            this.imageDescriptionText.setVisibility(imageDescriptionTextVisibility);
            TextViewBindingAdapter.setText(this.imageSourceText, itemImageSourceString);
            this.imageSourceText.setVisibility(imageSourceTextVisibility);
            TextViewBindingAdapter.setText(this.kickerText, itemHeaderKicker);
            this.kickerText.setVisibility(kickerTextVisibility);
            this.mboundView11.setVisibility(mediaCaptionVisibility);
            TextViewBindingAdapter.setText(this.mediaCaption, itemMediaInfoTitle);
            this.mediaTypeImage.setVisibility(mediaTypeImageVisibility);
            this.promotedText.setVisibility(promotedTextVisibility);
            this.rpPlusIcon.setVisibility(rpPlusIconVisibility);
            TextViewBindingAdapter.setText(this.teaserText, formattedTeaserText);
            this.teaserText.setVisibility(teaserTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, dateString);
            this.timeText.setVisibility(timeTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemHeaderTitle);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindings.setTextStyleToItalic(this.titleText, comment);
        }
        // The listeners do not depend on the item, so they are attached only on full invalidation;
        // the item is read when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
                this.headerImage.setOnClickListener(mCallback7);
                this.webView.setOnClickListener(mCallback8);
        }
        // Runs under 0xd, so flow emissions refresh this text without touching any other view.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.readingTime, readingTimeText);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(infoCollection);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the webView listener and 1 from the headerImage listener; a click
        // while no item is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.HeaderItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.navigateToFullWebView();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.HeaderItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.navigateToGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
