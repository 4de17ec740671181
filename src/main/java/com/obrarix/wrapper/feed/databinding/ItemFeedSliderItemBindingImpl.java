/*
 * Holds the slider card's view references and nothing else. The constructor maps seven views from
 * the tree, clears the root's tag and registers the binding on the root. It then requests one
 * rebind, and that rebind only clears the dirty flag.
 */
package com.obrarix.wrapper.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;

public class ItemFeedSliderItemBindingImpl extends ItemFeedSliderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 come from view ids. Slot 0 is the root, which the constructor matches to
    // rootLayout.
    sViewsWithIds.put(R.id.headerFeedImage, 1);
    sViewsWithIds.put(R.id.promotedText, 2);
    sViewsWithIds.put(R.id.rpPlusIcon, 3);
    sViewsWithIds.put(R.id.imageGalleryIcon, 4);
    sViewsWithIds.put(R.id.kickerText, 5);
    sViewsWithIds.put(R.id.titleText, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemFeedSliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFeedSliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The casts follow parameter order, not slot order. For example, slot 4 becomes
    // imageGalleryIcon and slot 2 becomes promotedText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        );
    // The superclass constructor has already assigned rootLayout, so its tag can be cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks a full rebind as pending. There are no bits for variables.
        mDirtyFlags = 1L;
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
    // Every variableId yields true, and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
