/*
 * Binds a section layout that has no variables and no expressions. The constructor maps the four
 * views from the tree into typed fields and requests one rebind. executeBindings then only clears
 * the dirty flag.
 */
package com.obrarix.wrapper.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.feed.R;

public class ItemFeedSectionBindingImpl extends ItemFeedSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are mapped by view id, and slot 0 is the root layout.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.articleRecyclerView, 2);
    sViewsWithIds.put(R.id.openIndexPageButton, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 0x1 is the only flag that invalidateAll sets here, and executeBindings resets the value to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemFeedSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 4-slot array, and the private constructor casts each slot to its view
    // type. The slot numbers in sViewsWithIds must therefore match those casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFeedSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (MaterialButton) bindings[3]
        , (ComposeView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's marker tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every variableId and stores nothing, since this binding has no variable
    // field.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write, so a rebind only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
