/*
 * Copies the item's title into titleText and hides that view when the title is null or empty.
 * setItem stores the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes a snapshot of the flags, clears them under the lock and, when
 * either bit is set, writes the text and the visibility. The other views are only held as
 * references for other code to configure.
 */
package com.obrarix.wrapper.feed.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public class ItemFeedMediaStripSliderBindingImpl extends ItemFeedMediaStripSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots. Slots 0 and 1 have no id entry here; mapBindings fills them
    // anyway, and the constructor casts them to sliderRoot and titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.underline, 2);
    sViewsWithIds.put(R.id.sliderRecyclerView, 3);
    sViewsWithIds.put(R.id.openIndexPageButton, 4);
  }

  /**
   * Starts with every bit set so the binding counts as pending. The constructor's invalidateAll
   * then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemFeedMediaStripSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a 5-slot array, which the private constructor casts
    // into the typed view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemFeedMediaStripSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (RecyclerView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    // Clears the marker tags on the two views that mapBindings located without an id, which leaves
    // getTag free for other code.
    this.sliderRoot.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings run with bit 0x2, so the title is written even if setItem is
    // never called. A null item then hides titleText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. The assignment replaces the initial all-ones value
        // instead of ORing into it.
        mDirtyFlags = 2L;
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
    // Routes the generic setter to setItem. A value of another type throws ClassCastException, and
    // any other id returns false.
    if (BR.item == variableId) {
      setItem((FeedViewItem.MediaStripSliderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FeedViewItem.MediaStripSliderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed. The OR keeps a 0x2 that invalidateAll left pending, so
      // a combined value of 0x3 is possible.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bindable item property before the view update is scheduled.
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
      // Reads and resets under the lock, so a setItem that arrives during the view writes sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedViewItem.MediaStripSliderItem item = mItem;
    String itemTitle = null;
    int titleTextVisibility = 0;
    boolean itemTitleEmpty = false;

    // Either 0x1 (item set) or 0x2 (full invalidate) triggers the title work.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves itemTitle null. TextUtils.isEmpty treats null as empty, so the title is
      // hidden.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
      }


      // read TextUtils.isEmpty(item.title)
      itemTitleEmpty = TextUtils.isEmpty(itemTitle);
      // Bits 0x8 and 0x4 record which branch of the emptiness test applied. They are set only on
      // the local copy and are not read again here.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemTitleEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
      titleTextVisibility = ((itemTitleEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: the title "Video" gives the text "Video" and VISIBLE. A null item passes null to
      // setText and GONE to setVisibility.
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      this.titleText.setVisibility(titleTextVisibility);
    }
  }
}
