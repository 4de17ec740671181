/*
 * Implements the search binding. It locates the layout's views, embeds the shared error page
 * binding, and shows or hides that error page from the view model's showErrorPage LiveData while
 * handing the view model to it. Dirty bits are 0x1 for a showErrorPage change, 0x2 for a change
 * reported by the error page binding, 0x4 for a new view model and 0x8 for full invalidation.
 * Setters and callbacks set these bits and request a rebind, and executeBindings snapshots and
 * clears them before applying. Only the error page is bound; the search bar, texts, progress bar
 * and list are just exposed as fields.
 */
package com.obrarix.wrapper.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.content.BR;
import com.obrarix.wrapper.content.R;

public class FragmentContentSearchBindingImpl extends FragmentContentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included part_error_page, and 2 to 6 the views mapped
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"part_error_page"},
            new int[] {1},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.numberOfHitsText, 3);
        sViewsWithIds.put(R.id.searchOrder, 4);
        sViewsWithIds.put(R.id.searchResultsRecyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the showErrorPage LiveData, and 1 is the error page
        // binding itself.
        super(bindingComponent, root, 2
            , (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Links the included binding to this one, so a rebind the error page requests is routed
        // through this binding.
        setContainedBinding(this.errorPage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xd and 0xc, so the next pass sets visibility and
                // passes the view model. The error page is invalidated too.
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
        // Pending work in the error page counts as pending here as well.
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.content.state.ContentSearchViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is not handled here and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.content.state.ContentSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers both the visibility update and setConnectionCheckable. The field is
            // written first, so the next pass reads the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Local field 1 is the included error page binding.
                return onChangeErrorPage((com.obrarix.wrapper.common.databinding.PartErrorPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPage(com.obrarix.wrapper.common.databinding.PartErrorPageBinding ErrorPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside masks 0xd and 0xc. A change in the error page therefore
                    // causes a pass that only runs the error page's own bindings through
                    // executeBindingsOn.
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
            // Snapshot and reset under the lock, so bits set during this pass trigger a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorPageViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.content.state.ContentSearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        boolean viewModelShowErrorPageBooleanTrue = false;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Observes the current showErrorPage LiveData, or clears the observation when the
                // model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }


                // read ViewModel.showErrorPage.getValue()
                viewModelShowErrorPageBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShowErrorPageBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: a null model, a null LiveData or a null value unboxes to false, which hides the
        // error page with GONE. A value of true shows it with VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE
                viewModelShowErrorPageViewVISIBLEViewGONE = (viewModelShowErrorPageBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.errorPage.getRoot().setVisibility(viewModelShowErrorPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the model was replaced or everything was invalidated, not on a bare
            // LiveData change.
            this.errorPage.setConnectionCheckable(viewModel);
        }
        // Flushes the error page's bindings after its variable is set, within the same pass.
        executeBindingsOn(errorPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
