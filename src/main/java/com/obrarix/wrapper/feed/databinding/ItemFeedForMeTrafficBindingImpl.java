/*
 * Fills the traffic-warning item from a TrafficWarningViewItem: the road name, a styled info line
 * built from destination and info, and a time text shown only when the item has a date. setItem
 * and invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * then snapshots and clears the bits, reads the item once, builds the styled text with the root
 * view's Context and updates the views. The image view is found by its id alone and is not written
 * here.
 */
package com.obrarix.wrapper.feed.databinding;

import android.text.SpannableStringBuilder;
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

import com.obrarix.wrapper.common.helper.FormatTextHelper;
import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.forme.FeedContentViewItem;

public class ItemFeedForMeTrafficBindingImpl extends ItemFeedForMeTrafficBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view has an id but no binding expression, so its slot, 4, comes from this id
        // map instead of a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseTrafficImage, 4);
    }
    /**
     * Kept privately because the base class exposes no field for the root layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemFeedForMeTrafficBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root, 1 the road name, 2 the info, 3 the time and 4 the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMeTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the views found by tag have their tag cleared; the image view, found by id, is left
        // alone.
        this.infoText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roadName.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit 0x2, which the 0x3 mask in
                // executeBindings treats like a changed item.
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
        // Any other id returns false without storing anything. A value of the wrong type for item
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((FeedContentViewItem.TrafficWarningViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeedContentViewItem.TrafficWarningViewItem Item) {
        // The field is written before bit 0x1 is set, so the requested rebind reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setItem schedule a further pass
        // rather than be erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int descriptionBold = 0;
        String nameJavaLangStringItemName = null;
        boolean dateJavaLangObjectNull = false;
        java.lang.Object itemDate = null;
        String datStringJavaLangStringItemGetDateStringGetRootContext = null;
        FeedContentViewItem.TrafficWarningViewItem mItem = this.mItem;
        String teaserTextJavaLangStringItemLocationDestinatio = null;
        int timeTextAndroidViewViewGONETimeTextAndroidViewViewVISIBLE = 0;
        SpannableStringBuilder infoTextUtilFormatTextHelperGetFormattedTeaserTextGetRootContext = null;
        java.lang.String itemInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // com.obrarix.wrapper.common.R.style.FeedForMeDescriptionBold
            descriptionBold = com.obrarix.wrapper.common.R.style.FeedForMeDescriptionBold;



                // With a null item every string and the date stay null. The time text is then
                // hidden, and the helper is still called with null destination and info.
                if (mItem != null) {
                    // read item.date
                    itemDate = mItem.getDate();
                    // read item.info
                    itemInfo = mItem.getInfo();
                    // read item.locationDestination
                    teaserTextJavaLangStringItemLocationDestinatio = mItem.getLocationDestination();
                    // read item.name
                    nameJavaLangStringItemName = mItem.getName();


                    // read item.getDateString(getRoot().getContext())
                    datStringJavaLangStringItemGetDateStringGetRootContext = mItem.getDateString(getRoot().getContext());
                }


                // read item.date != null
                dateJavaLangObjectNull = (itemDate) != (null);
                 // read FormatTextHelper.getFormattedTeaserText(getRoot().getContext(), item.locationDestination, item.info, style.FeedForMeDescriptionBold)
                infoTextUtilFormatTextHelperGetFormattedTeaserTextGetRootContext = FormatTextHelper.getFormattedTeaserText(getRoot().getContext(), teaserTextJavaLangStringItemLocationDestinatio, itemInfo, descriptionBold);
            if((dirtyFlags & 0x3L) != 0) {
                if(dateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.date != null ? View.VISIBLE : View.GONE
                timeTextAndroidViewViewGONETimeTextAndroidViewViewVISIBLE = ((dateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts and the time visibility are written together. For example, an item
            // with a name and a date puts the name in roadName and shows the time text.
            TextViewBindingAdapter.setText(this.infoText, infoTextUtilFormatTextHelperGetFormattedTeaserTextGetRootContext);
            TextViewBindingAdapter.setText(this.roadName, nameJavaLangStringItemName);
            TextViewBindingAdapter.setText(this.timeText, datStringJavaLangStringItemGetDateStringGetRootContext);
            this.timeText.setVisibility(timeTextAndroidViewViewGONETimeTextAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.date != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.date != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
