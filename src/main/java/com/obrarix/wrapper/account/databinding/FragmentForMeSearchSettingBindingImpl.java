/*
 * Binds a search-settings screen to two view models. A ForMeSearchViewModel supplies the
 * description text and the search hint, chooses which of two proposal views is visible, and
 * through a LiveData flag decides whether the search field shows. A ForMeSearchSettingViewModel
 * receives clicks on the show button. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches the click listener.
 */
package com.obrarix.wrapper.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.BR;
import com.obrarix.wrapper.account.R;

/**
 * Implementing the callback Listener lets the shared OnClickListener object route show-button
 * clicks back into _internalCallbackOnClick on this binding.
 */
public class FragmentForMeSearchSettingBindingImpl extends FragmentForMeSearchSettingBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 7 to 11 are found by these ids, and indices 0 to 6 are found by their
        // binding tags; the array size of 12 passed to mapBindings covers both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedChipHorizontalScrollView, 7);
        sViewsWithIds.put(R.id.selectedChipGroup, 8);
        sViewsWithIds.put(R.id.proposalsTitleText, 9);
        sViewsWithIds.put(R.id.proposalsChipGroup, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    public FragmentForMeSearchSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills a 12-slot array that the private
        // constructor unpacks by index, so indices here and in sViewsWithIds must agree.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    private FragmentForMeSearchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the showSearchEditBox LiveData,
        // which executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // The tags served only to locate these views during mapBindings and are cleared once the
        // references are held.
        this.descriptionText.setTag(null);
        this.imageProposalSliderRecyclerView.setTag(null);
        this.loginSearchEdit.setTag(null);
        this.loginSearchWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proposalsChipHorizontalScrollView.setTag(null);
        this.showButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; with a single clickable view the
        // id is not examined there.
        mCallback40 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone already passes every mask checked in
                // executeBindings (0xb, 0xa and 0x8), so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, LiveData change or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.forMeViewModel == variableId) {
            setForMeViewModel((com.obrarix.wrapper.feed.state.ForMeSearchViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForMeViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMeSearchViewModel ForMeViewModel) {
        this.mForMeViewModel = ForMeViewModel;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass re-read hint, description and proposal mode and
            // re-fetch the LiveData reference.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forMeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in none of the masks executeBindings tests; a new model takes effect
            // because the click handler reads mViewModel when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeForMeViewModelShowSearchEditBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForMeViewModelShowSearchEditBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ForMeViewModelShowSearchEditBox, int fieldId) {
        // Only BR._all marks bit 0; any other field id returns false and leaves the flags
        // unchanged.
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
        // Copy-then-clear under the lock means a setter running while views are updated sets fresh
        // bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When forMeViewModel is null these defaults stand, so the slider is GONE, the chip row
        // VISIBLE and the search wrapper GONE.
        int forMeViewModelSearchHint = 0;
        boolean forMeViewModelUseProposalAsIcon = false;
        int forMeViewModelProposalsViewOrSliderView = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> forMeViewModelShowSearchEditBox = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValueViewVISIBLEViewGONE = 0;
        int forMeViewModelDescription = 0;
        int forMeViewModelProposalsViewOrSliderViewViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.feed.state.ForMeSearchViewModel forMeViewModel = mForMeViewModel;
        com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel viewModel = mViewModel;

        // 0xb is full rebind, forMeViewModel or LiveData (0x8 | 0x2 | 0x1); each of them needs the
        // LiveData value re-read.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa leaves out bit 0. For example, dirty flags 0x1 pass 0xb but fail 0xa, so a
            // LiveData change alone updates only loginSearchWrapper.
            if ((dirtyFlags & 0xaL) != 0) {

                if (forMeViewModel != null) {
                    // read forMeViewModel.searchHint
                    forMeViewModelSearchHint = forMeViewModel.getSearchHint();
                    // read forMeViewModel.description
                    forMeViewModelDescription = forMeViewModel.getDescription();
                    // read forMeViewModel.useProposalAsIcon
                    forMeViewModelUseProposalAsIcon = forMeViewModel.getUseProposalAsIcon();
                }
                // True adds 0xa0 (bits 5 and 7) and false adds 0x50 (bits 4 and 6); these bits
                // live only in the local copy and no later test reads them.
                if(forMeViewModelUseProposalAsIcon) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }


                // read forMeViewModel.useProposalAsIcon ? View.GONE : View.VISIBLE
                forMeViewModelProposalsViewOrSliderViewViewVISIBLEViewGONE = ((forMeViewModelUseProposalAsIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read forMeViewModelUseProposalAsIcon ? View.VISIBLE : View.GONE
                forMeViewModelProposalsViewOrSliderView = ((forMeViewModelUseProposalAsIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Fetched again even when only bit 0 is set, because the same object is unpacked just
            // below.
            if (forMeViewModel != null) {
                // read forMeViewModel.showSearchEditBox
                forMeViewModelShowSearchEditBox = forMeViewModel.getShowSearchEditBox();
            }
            // Re-registering on each pass through this block keeps the observer on the current
            // model's LiveData; with no model, null is registered in slot 0.
            updateLiveDataRegistration(0, forMeViewModelShowSearchEditBox);


                // read androidx.databinding.ViewDataBinding.safeUnbox(forMeViewModel.showSearchEditBox.getValue())
                androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(forMeViewModelShowSearchEditBox != null ? forMeViewModelShowSearchEditBox.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null LiveData or null value into false, which adds 0x100 and
                // hides the search wrapper; true adds 0x200.
                if(androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(forMeViewModel.showSearchEditBox.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new forMeViewModel or a full rebind; the two visibilities set here are
        // opposite, so useProposalAsIcon true shows the slider RecyclerView and hides the chip
        // scroll row, and false does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

            this.descriptionText.setText(forMeViewModelDescription);
            this.imageProposalSliderRecyclerView.setVisibility(forMeViewModelProposalsViewOrSliderView);
            this.loginSearchEdit.setHint(forMeViewModelSearchHint);
            this.proposalsChipHorizontalScrollView.setVisibility(forMeViewModelProposalsViewOrSliderViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // VISIBLE only when the LiveData holds true.
            this.loginSearchWrapper.setVisibility(androidxDatabindingViewDataBindingSafeUnboxForMeViewModelShowSearchEditBoxGetValueViewVISIBLEViewGONE);
        }
        // Only a full rebind sets the listener; mCallback40 never changes, so other passes skip
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.showButton.setOnClickListener(mCallback40);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a model set after binding is used without any
        // rebind.
        com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.setItemVisible();
        }
    }
    // Bit 0: forMeViewModel.showSearchEditBox, bit 1: forMeViewModel, bit 2: viewModel, bit 3: full rebind;
    // bits 4-9 record which branch of the visibility conditionals was taken.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
