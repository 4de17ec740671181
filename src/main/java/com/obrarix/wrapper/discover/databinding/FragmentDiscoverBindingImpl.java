/*
 * Tracks pending work in mDirtyFlags: bit 0x1 when the showErrorPage LiveData changes, 0x2 when a
 * view model is set and 0x4 after invalidateAll. Setters mark bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only the views those
 * bits concern. The included error page binding gets the same lifecycle owner, invalidation and
 * pending-binding checks, and is bound at the end of each pass.
 */
package com.obrarix.wrapper.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.discover.BR;
import com.obrarix.wrapper.discover.R;

/**
 * Binding for the discover pager; the fragment observes the feed itself, this binding only shows
 * the included error page instead of the pager while viewModel.showErrorPage is true. Slots: 0 the
 * root, 1 the pager, 2 the included error page, 3 and 4 the id-only views.
 */
public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    /**
     * The root layout element, slot 0, hosts the part_error_page include, whose binding goes into
     * slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_error_page"},
            new int[] {2},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        // These views have ids but no bound expressions; they map to slots 3 and 4 so the base
        // class fields can reach them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageIndicator, 3);
        sViewsWithIds.put(R.id.loadingProgressBar, 4);
    }
    // views
    @Nullable
    private final com.obrarix.wrapper.common.databinding.PartErrorPageBinding mboundView01;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-slot array, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the showErrorPage LiveData takes local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // mapBindings found these views by their tags, which are cleared once the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView01 = (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any other bits, since 0x4 alone already matches every
        // mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.discover.state.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.discover.state.DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 both recomputes visibility and rebinds the include's connectionCheckable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the owner too, or LiveData used in its own bindings would not be
        // observed.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showErrorPage LiveData registered in executeBindings.
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1; any other field id reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE = 0;
        int viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.discover.state.DiscoverViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        boolean viewModelShowErrorPageBooleanTrue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Points local field 0 at the current LiveData, or removes the observer when it is
                // null, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }


                // read ViewModel.showErrorPage.getValue()
                viewModelShowErrorPageBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowErrorPageBooleanTrue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel.showErrorPage.getValue() ? View.GONE : View.VISIBLE
                viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE = (viewModelShowErrorPageBooleanTrue) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE
                viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE = (viewModelShowErrorPageBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The pager and the error page are mutually exclusive: a null view model or a null
            // value counts as false, giving pager VISIBLE and error page GONE.
            this.viewPager.setVisibility(viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE);
            this.mboundView01.getRoot().setVisibility(viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE);
        }
        // Only 0x2 or 0x4 passes the view model to the include again. A showErrorPage change alone
        // (0x1, and 0x1 & 0x6 is 0) leaves it bound as before.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setConnectionCheckable(viewModel);
        }
        // Runs the include's own pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.showErrorPage.getValue() ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): ViewModel.showErrorPage.getValue() ? View.GONE : View.VISIBLE == true
        flag 5 (0x20L): ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
    //end
}
