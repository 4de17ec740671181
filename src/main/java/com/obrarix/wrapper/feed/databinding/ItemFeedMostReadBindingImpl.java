/*
 * Wires the views of the most-read block and tracks dirty state, but pushes no data into them.
 * setItem only records the item for getItem, and executeBindings just clears the flags. Filling
 * the title, the list and the underline is up to other code that uses the public view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public class ItemFeedMostReadBindingImpl extends ItemFeedMostReadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 are found by view id. Slot 0 is the root ConstraintLayout, which the
    // constructor keeps in rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.underline, 2);
    sViewsWithIds.put(R.id.feedRecyclerView, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A non-zero value means a rebind is pending. invalidateAll sets it to 2 and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemFeedMostReadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFeedMostReadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's marker tag, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.item == variableId) {
      setItem((FeedViewItem.MostReadFeedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FeedViewItem.MostReadFeedItem Item) {
    // Stores the reference only. It sets no dirty bit, sends no property notification and requests
    // no rebind, so the bound views do not change when this is called.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags. With nothing to write, hasPendingBindings becomes false after the
      // first pass.
      mDirtyFlags = 0;
    }
  }
}
