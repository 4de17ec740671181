/*
 * Concrete binding for a breaking-news row: it maps four views into an array, records item changes
 * in a bit set under a lock, and on rebind writes the item's title and its formatted minutes since
 * publish into two TextViews. setItem marks bit 0x1 and requests a rebind, and invalidateAll marks
 * bit 0x2; executeBindings takes and clears the flags, then updates the views if either bit is
 * set.
 */
package com.obrarix.wrapper.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public class ItemBreakingNewsBindingImpl extends ItemBreakingNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // breakingNewsText is the only view found by id and goes to slot 3; the other three views
        // fill slots 0 to 2.
        sViewsWithIds.put(R.id.breakingNewsText, 3);
    }

    private long mDirtyFlags;

    public ItemBreakingNewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBreakingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 3 is breakingNewsText, 1 is minutesSincePublishText, 0 is the
        // root layout and 2 is titleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.minutesSincePublishText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-dirty bit and is separate from setItem's 0x1, so either one passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FeedViewItem.BreakingNewsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedViewItem.BreakingNewsItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the item property before the rebind that redraws the views is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that runs during this
            // call sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewItem.BreakingNewsItem item = mItem;

        String stringValueOfMinutesSincePublish = null;
        long itemGetMinutesSincePublish = 0;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title stays null and the count stays 0, so the minutes text
                // is still formatted, with 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.minutesSincePublish
                    itemGetMinutesSincePublish = item.getMinutesSincePublish();
                }
                // The long is passed as the only format argument; an item with 5 minutes formats
                // feed_minutes_since_publish with 5.
                stringValueOfMinutesSincePublish = minutesSincePublishText.getResources().getString(com.obrarix.wrapper.common.R.string.feed_minutes_since_publish, itemGetMinutesSincePublish);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.minutesSincePublishText, stringValueOfMinutesSincePublish);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
