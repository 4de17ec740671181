/*
 * Binds the media gallery layout to an ArticleMediaGalleryViewModel, and the only effect on the
 * views is that a tap on the close icon calls navigateBack. setViewModel and invalidateAll set
 * dirty flags under the object's lock and request a rebind. executeBindings later takes and clears
 * the flags and, when either one is set, puts the click listener in place. No field of the view
 * model is observed, so only those two calls lead to a new listener.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentArticleMediaGalleryBindingImpl extends FragmentArticleMediaGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root layout, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.closeIcon, 1);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.loadingProgressBar, 2);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.page_indicator, 3);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.viewpager, 4);
    }

    public FragmentArticleMediaGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArticleMediaGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the root's tag once mapBindings has read it; setRootTag then lets DataBindingUtil
        // find this binding from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 1 alone, which executeBindings handles the same
                // way as a view model change.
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
        if (com.obrarix.wrapper.article.BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.article.state.ArticleMediaGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.article.state.ArticleMediaGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obrarix.wrapper.article.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setViewModel that arrives during
        // binding sets fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.article.state.ArticleMediaGalleryViewModel viewModel = mViewModel;
        // Mask 0x3 covers both flags: setViewModel leaves 0x1 and invalidateAll leaves 0x2, and
        // either one gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The lambda captures this pass's viewModel, so a later setViewModel reaches the
                // click only after the next rebind.
                this.closeIcon.setOnClickListener(v -> viewModel.navigateBack());
            } else {
                // With a null view model the listener is removed and a tap on the icon does
                // nothing here.
                this.closeIcon.setOnClickListener(null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
