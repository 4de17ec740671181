/*
 * Concrete binding for the discover article layout. It hands the found views to the base class and
 * records changes as bits in mDirtyFlags: 0x1 for the showErrorPage LiveData, 0x2 for the included
 * error page, 0x4 for viewModel and 0x8 for full invalidation. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * so several changes collapse into one pass that sets view visibility and the error page's
 * variable.
 */
package com.obrarix.wrapper.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.discover.BR;

public class FragmentDiscoverArticleBindingImpl extends FragmentDiscoverArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the error-page include sits inside slot 1, the
        // ConstraintLayout, and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"part_error_page"},
            new int[] {3},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        // Views with ids but no expressions, placed in slots 4 to 8; slots 0 to 2 are the root,
        // the ConstraintLayout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.discover.R.id.discoverImage, 4);
        sViewsWithIds.put(com.obrarix.wrapper.discover.R.id.discoverKickerText, 5);
        sViewsWithIds.put(com.obrarix.wrapper.discover.R.id.discoverTitleText, 6);
        sViewsWithIds.put(com.obrarix.wrapper.discover.R.id.bottomNavigation, 7);
        sViewsWithIds.put(com.obrarix.wrapper.discover.R.id.loadingProgressBar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDiscoverArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the showErrorPage LiveData and 1 is the error-page
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.articleRecyclerView.setTag(null);
        this.discoverArticleContainer.setTag(null);
        setContainedBinding(this.errorPage);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits; 0x8 alone is enough because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error page counts too.
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.article.state.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.article.state.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings re-read showErrorPage and also reset the error page's
            // connectionCheckable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData expressions can observe it.
        errorPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorPage((com.obrarix.wrapper.common.databinding.PartErrorPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // Only fieldId BR._all sets 0x1 and reports a change; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPage(com.obrarix.wrapper.common.databinding.PartErrorPageBinding ErrorPage, int fieldId) {
        // Sets 0x2 for the include; its own bindings are re-run by executeBindingsOn at the end of
        // executeBindings.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowErrorPageGetValue = null;
        int viewModelShowErrorPageViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.article.state.ArticleDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        int viewModelShowErrorPageViewGONEViewVISIBLE = 0;
        boolean viewModelShowErrorPageGetValueBoolean = false;

        // 0xd covers 0x1, 0x4 and 0x8: a showErrorPage value change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Runs even when the view model or its LiveData is null, so the observer on slot 0
                // always follows the current LiveData, or none.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }
                // read safeUnbox(viewModel.showErrorPage.getValue())
                viewModelShowErrorPageGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // These extra bits only record which branch was taken in the local copy; they are
                // not written back to mDirtyFlags.
                if(viewModelShowErrorPageGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x50L;
                }
            }
                // read safeUnbox(viewModel.showErrorPage.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowErrorPageViewVISIBLEViewGONE = ((viewModelShowErrorPageGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.showErrorPage.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowErrorPageViewGONEViewVISIBLE = ((viewModelShowErrorPageGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null view model, LiveData or value into false, so the list shows and
        // the error page hides; true swaps the two.
        if ((dirtyFlags & 0xdL) != 0) {

            this.articleRecyclerView.setVisibility(viewModelShowErrorPageViewGONEViewVISIBLE);
            this.errorPage.getRoot().setVisibility(viewModelShowErrorPageViewVISIBLEViewGONE);
        }
        // 0xc is 0x4 plus 0x8, so a LiveData update that sets only 0x1 recomputes visibility above
        // but skips this step; a null view model is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorPage.setConnectionCheckable(viewModel);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(errorPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
