/*
 * Turns view model changes into view updates through the bits of mDirtyFlags. Bit 0x1 is set when
 * the observed showErrorPage LiveData changes, 0x2 when setViewModel installs a view model, and
 * 0x4 when invalidateAll asks for a full pass. Setters and the observer raise these bits under the
 * object lock and request a rebind. executeBindings then takes and clears the bits in one step,
 * applies only the updates they call for, and finishes by running the included error page binding.
 * Until a view model with a true value arrives, the feed list shows and the error page stays
 * hidden, because a missing value reads as false.
 */
package com.obrarix.wrapper.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.home.BR;
import com.obrarix.wrapper.home.R;

/**
 * The profile icon's click is bound to the view model (navigateToAccount) through
 * _internalCallbackOnClick with source id 1; the included error page is shown instead of the feed
 * list while viewModel.showErrorPage is true and gets the view model as its ConnectionCheckable;
 * everything else is filled by the fragment.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.obrarix.wrapper.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total. The include sits inside slot 0, the root, and its binding
        // fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_error_page"},
            new int[] {3},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        // Views located by id and the slots they fill, 4 to 7. Slots 0 to 2 hold the root, the
        // profile icon and the feed list, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHome, 4);
        sViewsWithIds.put(R.id.logoTitleIcon, 5);
        sViewsWithIds.put(R.id.topNavigation, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.obrarix.wrapper.common.databinding.PartErrorPageBinding mboundView01;

    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the eight slots, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: recycler view 2, logo
        // 5, profile icon 1, swipe layout 7, toolbar 4, top navigation 6.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the tagged views.
        this.feedRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[3];
        // Makes this binding the container of the included binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.mboundView01);
        this.profileIcon.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrarix.wrapper.home.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every field set, including mCallback1. It also
        // replaces the all-ones initial value of the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass: 0x4 falls inside both the 0x7 and 0x6 masks, and it is the only bit
                // that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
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
        // Only BR.viewModel (9) is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.home.state.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.home.state.HomeViewModel ViewModel) {
        // Sets the field before the flag, so the pass that follows reads the new view model. Flag
        // 0x2 refreshes visibility and the connection checkable but not the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showErrorPage LiveData registered in executeBindings, and no other slot is
        // used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // Only a whole-object change (BR._all, 0) marks 0x1. Returning true makes the base class
        // schedule a rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE = 0;
        int viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.home.state.HomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        boolean viewModelShowErrorPageBooleanTrue = false;

        // Any of the three bits rereads both the LiveData and its current value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Re-registers slot 0 on each such pass, so the observer follows whatever LiveData
                // the current view model returns, including null.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }


                // read ViewModel.showErrorPage.getValue()
                viewModelShowErrorPageBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null view model, null LiveData or null value into false. For
                // example, a value of true gives list GONE and error page VISIBLE, while null
                // gives the reverse.
                if(viewModelShowErrorPageBooleanTrue) {
                        // Records in the local copy which result flags from the mapping below
                        // apply: 0x50 means flags 4 and 6 when true, and 0x28 means flags 3 and 5
                        // when false.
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

            // Both visibilities come from the same boolean with opposite results, so exactly one
            // of the list and the error page is visible.
            this.feedRecyclerView.setVisibility(viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE);
            this.mboundView01.getRoot().setVisibility(viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE);
        }
        // No reattachment is needed when the view model changes, because the callback reads
        // mViewModel at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.profileIcon.setOnClickListener(mCallback1);
        }
        // Passes the view model, possibly null, to the error page when the view model changed or
        // on a full pass. A showErrorPage change alone does not repeat this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setConnectionCheckable(viewModel);
        }
        // Runs the included binding's pending work in this same pass, after its connection
        // checkable has been set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrarix.wrapper.home.state.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every source id takes this path, and mCallback1 (id 1) is the only callback created. A
        // tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.showErrorPage.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ViewModel.showErrorPage.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
