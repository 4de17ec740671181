/*
 * Turns My Place view model changes into view updates through three bits of mDirtyFlags. Bit 0x1
 * is set when showErrorPage changes, 0x2 when a view model is set, and 0x4 for a full
 * invalidation. Setters and the LiveData observer raise these bits under the object lock and ask
 * for a rebind. executeBindings consumes the bits in one step, toggles the location feed list
 * against the included error page, passes the view model on as the error page's connection
 * checkable, and then runs the included binding. With no view model, or no value yet, the list
 * shows and the error page stays hidden.
 */
package com.obrarix.wrapper.myPlace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.myPlace.BR;
import com.obrarix.wrapper.myPlace.R;

/**
 * Binding for the My Place screen: top navigation, the pull-to-refresh feed list and the For-Me
 * onboarding dialog host; the fragment fills all of them.
 * Slot layout from mapBindings: 0 is the root ConstraintLayout, 1 the recycler view, 2 the
 * included error page, and 3 to 5 the id-only views.
 */
public class FragmentMyPlaceBindingImpl extends FragmentMyPlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include lives inside the root (slot 0) and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_error_page"},
            new int[] {2},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        // Each id here names the slot that its view fills; the private constructor then casts that
        // slot into the matching field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavigation, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.forMeOnboardingContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.obrarix.wrapper.common.databinding.PartErrorPageBinding mboundView01;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns the six slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot for showErrorPage. Arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        // Clears the lookup tags now that mapBindings has found the tagged views.
        this.locationFeedRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[2];
        // Links the included binding to this one as its container, so the child's rebind requests
        // pass through here.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view for later lookups on the same root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. Bit 0x4 falls inside both the 0x7 and 0x6
                // masks, so a full pass refreshes both visibilities and the connection checkable.
                mDirtyFlags = 0x4L;
        }
        // The included binding tracks its own flags and is invalidated on its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (9) is taken; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.myPlace.state.MyPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.myPlace.state.MyPlaceViewModel ViewModel) {
        // Assigns the field before raising 0x2, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property, then requests executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the error page's LiveData observers share this lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showErrorPage LiveData, and it is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Returning true lets the base class
        // schedule the rebind.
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
        // Copies and clears the flags under the lock, so updates arriving mid-pass set bits for
        // the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE = 0;
        int viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.myPlace.state.MyPlaceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        boolean viewModelShowErrorPageBooleanTrue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Re-registers slot 0 on each such pass, so the observer tracks whichever LiveData
                // the current model returns, or none.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }


                // read ViewModel.showErrorPage.getValue()
                viewModelShowErrorPageBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            // safeUnbox maps a null model, LiveData or value to false. For example, true hides the
            // list and shows the error page, and null does the opposite.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowErrorPageBooleanTrue) {
                        // Marks the chosen branch in the local copy: 0x50 means flags 4 and 6 when
                        // true, and 0x28 means flags 3 and 5 when false.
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
        // Both visibilities derive from one boolean with opposite outcomes, so exactly one of the
        // two views is visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.locationFeedRecyclerView.setVisibility(viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE);
            this.mboundView01.getRoot().setVisibility(viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE);
        }
        // Updated only when the model changed or on a full pass. A showErrorPage change alone
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setConnectionCheckable(viewModel);
        }
        // Runs the error page's pending bindings in this pass, after its connection checkable has
        // been set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.showErrorPage.getValue()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(viewModel.showErrorPage.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): safeUnbox(viewModel.showErrorPage.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.showErrorPage.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
