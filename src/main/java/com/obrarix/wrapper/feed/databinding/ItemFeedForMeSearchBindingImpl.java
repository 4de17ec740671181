/*
 * Connects a layout's views to a ForMeSearchViewModel. It observes ten LiveData and StateFlow
 * values and turns them into text, hints, visibility, enabled state and click handlers. Changes
 * arrive through onFieldChange, setViewModel or invalidateAll, which only set bits in mDirtyFlags
 * and schedule a rebind. executeBindings later takes those bits and updates only the views whose
 * inputs changed. Most visibility rules hinge on isSettingsShown, which switches between a
 * settings panel (chips, search box, show button) and a feed view (feed list, show-more button,
 * settings icon). An included loading-skeleton binding is kept in step for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;

/**
 * Implements the click Listener interface so each listener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id, 1 to 4.
 */
public class ItemFeedForMeSearchBindingImpl extends ItemFeedForMeSearchBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    /**
     * Lists layouts included in this one: the root (index 0) includes
     * part_teaser_loading_skeleton, whose binding mapBindings stores at slot 17 of a 21-slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no bound expressions; mapBindings places selectedChipGroup,
     * proposalsChipGroup and barrier at slots 18, 19 and 20 so the superclass can hold them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_loading_skeleton"},
            new int[] {17},
            new int[] {com.obrarix.wrapper.feed.R.layout.part_teaser_loading_skeleton});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.feed.R.id.selectedChipGroup, 18);
        sViewsWithIds.put(com.obrarix.wrapper.feed.R.id.proposalsChipGroup, 19);
        sViewsWithIds.put(com.obrarix.wrapper.feed.R.id.barrier, 20);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number passed when each listener is created, not the field-name suffix, is the source id
     * that _internalCallbackOnClick switches on: mCallback12 is 1, 13 is 2, 14 is 3, 15 is 4.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bits 0x1 to 0x200 mark changes of the observed values with local field ids 0 to 9 (bit = 1
     * << id), 0x400 marks a new view model and 0x800 a full invalidation. The starting value of
     * all ones is overwritten with 0x800 when the constructor ends with invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks into fields.
     */
    public ItemFeedForMeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the superclass how many observed local fields to track, matching ids 0 to 9
        // handled in onFieldChange; each cast takes the view from the slot mapBindings assigned to
        // it.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Tags in the inflated layout only serve to locate views during mapBindings, so each is
        // cleared once its view is held in a field.
        this.descriptionText.setTag(null);
        this.errorNotFoundText.setTag(null);
        this.feedForMeRecyclerView.setTag(null);
        this.hideText.setTag(null);
        this.imageProposalSliderRecyclerView.setTag(null);
        this.kickerText.setTag(null);
        // The skeleton is an included binding rather than a view, so instead of clearing a tag it
        // is registered as contained by this binding.
        setContainedBinding(this.loadingSkeleton);
        this.loginSearchEdit.setTag(null);
        this.loginSearchWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proposalsChipHorizontalScrollView.setTag(null);
        this.proposalsTitleText.setTag(null);
        this.selectedChipHorizontalScrollView.setTag(null);
        this.showButton.setTag(null);
        this.showMoreButton.setTag(null);
        this.showSettingsImage.setTag(null);
        this.titleText.setTag(null);
        this.underline.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The listeners exist before invalidateAll runs, so the first executeBindings pass, driven
        // by bit 0x800, finds them ready to attach.
        mCallback15 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x800 alone satisfies every input mask tested in
        // executeBindings, because each of those masks contains it, so any earlier bits are
        // covered.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Passes the full rebind on to the included skeleton so its own views are redrawn in the
        // same pass.
        loadingSkeleton.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, even a lone 0x800,
        // means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The skeleton keeps its own flags, so its pending work counts as pending for this binding
        // as well.
        if (loadingSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.feed.state.ForMeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMeSearchViewModel ViewModel) {
        // Observers of the old model's flows stay registered until executeBindings re-registers
        // each local field id with the new model's values, or with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask that rereads model values, so a new model, or null,
            // rebinds every view.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the skeleton observes its own values under the same lifecycle; StateFlow
        // observation through updateStateFlowRegistration depends on a lifecycle owner being set.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local field id reports a change. Each id
        // maps to one flag bit, and returning true lets the superclass request a rebind. Id 7 is
        // the included skeleton; the others match the ids passed to the registration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                // The casts hold because each id is registered in executeBindings with only one
                // kind of value, for example id 0 only with isNoSearchValueFound.
                return onChangeViewModelIsNoSearchValueFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSettingsShown((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMoreButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHideForEmptyState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowMoreButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLoadingSkeleton((com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowSearchEditBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelKeepTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning the whole value changed; any other fieldId
     * returns false and leaves the flags alone. The same pattern repeats below for bits 0x2 to
     * 0x200.
     */
    private boolean onChangeViewModelIsNoSearchValueFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsNoSearchValueFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSettingsShown(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsSettingsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMoreButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideForEmptyState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHideForEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMoreButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowMoreButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The skeleton's bit 0x80 is left out of the 0xf7f mask in executeBindings, so a skeleton
     * change alone recomputes none of this binding's values and only reaches executeBindingsOn at
     * the end.
     */
    private boolean onChangeLoadingSkeleton(com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding LoadingSkeleton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchEditBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSearchEditBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set writes fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every value in this pass comes from the same
        // instance; with a null model each observed value reads as null, which safeUnbox turns
        // into false or 0.
        com.obrarix.wrapper.feed.state.ForMeSearchViewModel viewModel = mViewModel;
        int viewModelSearchHint = 0;
        int viewModelTitle = 0;
        int viewModelDescription = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsSettingsShown = null;
        java.lang.Boolean viewModelIsSettingsShownGetValue = null;
        boolean isSettingsShown = false;
        boolean isSettingsHidden = false;
        int settingsContentVisibility = 0;
        boolean viewModelShowMoreButtonValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHideForEmptyState = null;
        java.lang.Boolean viewModelHideForEmptyStateGetValue = null;
        int kickerTextVisibility = 0;
        boolean viewModelIsShowMoreButtonEnabledValue = false;

        // 0xf7f is every bit from 0x1 to 0x800 except the skeleton's 0x80, so this block runs
        // whenever anything other than the skeleton changed.
        if ((dirtyFlags & 0xf7fL) != 0) {

            // Title, description and search hint are plain int getters, not observed values, so
            // they refresh only on a new model (0x400) or a full invalidation (0x800); they are
            // used as resource ids by setText and setHint.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            // 0xf2f gathers every input whose views also depend on isSettingsShown (0x1, 0x2, 0x4,
            // 0x8, 0x20, 0x100, 0x200 plus 0x400 and 0x800), so the flow is read and registered
            // under id 1 before any of them is recomputed.
            if ((dirtyFlags & 0xf2fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSettingsShown
                        viewModelIsSettingsShown = viewModel.isSettingsShown();
                    }
                    // Registering under id 1 replaces any earlier flow held for that id, and
                    // passing null, as with a null model, drops the observer.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSettingsShown);

                    if (viewModelIsSettingsShown != null) {
                        // read viewModel.isSettingsShown.getValue()
                        viewModelIsSettingsShownGetValue = viewModelIsSettingsShown.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.isSettingsShown.getValue())
                    isSettingsShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSettingsShownGetValue);
                // From here each check records, as a high bit kept only in the local dirtyFlags,
                // which branch a later condition will take, so the second half reads just the
                // values that branch needs. For the error text (0xc03) the shown case sets
                // 0x20000, which later triggers reading showSearchNotFoundMessage.
                if((dirtyFlags & 0xc03L) != 0) {
                    if(isSettingsShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // For the show button (0xc06) the shown case sets 0x80000, which later triggers
                // reading selectedCount; with settings hidden the count is never read because the
                // button is gone anyway.
                if((dirtyFlags & 0xc06L) != 0) {
                    if(isSettingsShown) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // For the search box wrapper (0xd02) the shown case sets 0x800000, which later
                // triggers reading showSearchEditBox.
                if((dirtyFlags & 0xd02L) != 0) {
                    if(isSettingsShown) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // For the title (0xe0a) the hidden case sets 0x40000000, the only case in which
                // keepTitleVisible is read, because with settings shown the title is always
                // visible.
                if((dirtyFlags & 0xe0aL) != 0) {
                    if(isSettingsShown) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // For the settings content (0xc02) the shown case includes 0x8000000000, which
                // later triggers reading useProposalAsIcon.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(isSettingsShown) {
                            dirtyFlags |= 0x80008000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40004000000000L;
                    }
                }
                // 0xc2a covers the feed list and 0xc22 the settings icon, and both need
                // isSettingsHidden. Its true case sets 0x2000, which later triggers reading
                // isLoading, and, for 0xc22, 0x8000, which later triggers reading
                // hideForEmptyState.
                if((dirtyFlags & 0xc2aL) != 0) {

                        // read !ViewDataBinding.safeUnbox(viewModel.isSettingsShown.getValue())
                        isSettingsHidden = !isSettingsShown;
                    if(isSettingsHidden) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    if((dirtyFlags & 0xc22L) != 0) {
                        if(isSettingsHidden) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // VISIBLE is 0, so the default already means visible and only the hidden case
                // needs setting. For example, isSettingsShown false gives GONE for the
                // description, hide text, proposal slider, proposals title and selected-chip row.
                if((dirtyFlags & 0xc02L) != 0 && !isSettingsShown) {
                        settingsContentVisibility = android.view.View.GONE;
                }
            }
            // 0xc1a is the show-more button's inputs: isSettingsShown, isLoading and
            // showMoreButton, plus model and invalidation. A true showMoreButton sets 0x20000000
            // so the settings state is fetched below even when this pass skipped it.
            if ((dirtyFlags & 0xc1aL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMoreButton = null;

                    if (viewModel != null) {
                        // read viewModel.showMoreButton
                        viewModelShowMoreButton = viewModel.getShowMoreButton();
                    }
                    // A null LiveData, as from a null model, unregisters id 4, and safeUnbox of
                    // null gives false, which keeps the button gone.
                    updateLiveDataRegistration(4, viewModelShowMoreButton);

                    // read ViewDataBinding.safeUnbox(viewModel.showMoreButton.getValue())
                    viewModelShowMoreButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreButton != null ? viewModelShowMoreButton.getValue() : null);
                    if(viewModelShowMoreButtonValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
            // The kicker depends only on hideForEmptyState, so its visibility is final here: true
            // gives GONE, while false or null gives VISIBLE.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideForEmptyState
                        viewModelHideForEmptyState = viewModel.getHideForEmptyState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHideForEmptyState);

                    if (viewModelHideForEmptyState != null) {
                        // read viewModel.hideForEmptyState.getValue()
                        viewModelHideForEmptyStateGetValue = viewModelHideForEmptyState.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.hideForEmptyState.getValue())
                    boolean hideForEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideForEmptyStateGetValue);
                    if(hideForEmptyState) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }

                    kickerTextVisibility = hideForEmptyState ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The enabled state does not take part in any visibility rule, so the value is unboxed
            // directly; null reads as false and leaves the button disabled.
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowMoreButtonEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.isShowMoreButtonEnabled
                        viewModelIsShowMoreButtonEnabled = viewModel.isShowMoreButtonEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowMoreButtonEnabled);

                    // read ViewDataBinding.safeUnbox(viewModel.isShowMoreButtonEnabled.getValue())
                    viewModelIsShowMoreButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMoreButtonEnabled != null ? viewModelIsShowMoreButtonEnabled.getValue() : null);
            }
        }
        // settings state may be needed although the block above did not read it
        if ((dirtyFlags & 0x20000000L) != 0) {

                // A lone showMoreButton change (0x10) lies outside 0xf2f, so isSettingsShown was
                // not read above; it is fetched and re-registered here, and the branch-bit setup
                // is redone because other checks may now rely on it.
                if (viewModel != null) {
                    viewModelIsSettingsShown = viewModel.isSettingsShown();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSettingsShown);

                // If the flow is null the value read earlier is reused; when nothing was read it
                // is null, which unboxes to false, so a missing model counts as settings hidden.
                isSettingsShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSettingsShown != null ? viewModelIsSettingsShown.getValue() : viewModelIsSettingsShownGetValue);
            // Same branch-bit setup as in the first block, repeated because the settings value may
            // have become known only in this block.
            if((dirtyFlags & 0xc03L) != 0) {
                if(isSettingsShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc06L) != 0) {
                if(isSettingsShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xd02L) != 0) {
                if(isSettingsShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xe0aL) != 0) {
                if(isSettingsShown) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xc02L) != 0) {
                if(isSettingsShown) {
                        dirtyFlags |= 0x80008000000000L;
                }
                else {
                        dirtyFlags |= 0x40004000000000L;
                }
            }

                // isSettingsHidden is set unconditionally here, unlike in the first block, because
                // the show-more combination below needs it whenever 0x20000000 is set.
                isSettingsHidden = !isSettingsShown;
            if((dirtyFlags & 0xc2aL) != 0) {
                if(isSettingsHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc22L) != 0) {
                if(isSettingsHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Holds showMoreButton && isSettingsHidden; its true case sets 0x2000000 so isLoading gets
        // read, since the button also requires not loading. For example, showMoreButton true with
        // settings hidden gives true and leads to the isLoading read.
        boolean showMoreButtonWhileSettingsHidden = false;
        if ((dirtyFlags & 0xc1aL) != 0) {

                showMoreButtonWhileSettingsHidden = viewModelShowMoreButtonValue ? isSettingsHidden : false;
                if(showMoreButtonWhileSettingsHidden) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
        }

        // Defaults for the lazily read values: each stays false, and isTitleVisible stays true,
        // unless the branch bit that needs it was set above.
        boolean hasSelection = false;
        boolean proposalsAsChips = false;
        boolean isTitleVisible = true;
        boolean isNotLoading = false;
        boolean viewModelShowSearchEditBoxValue = false;
        boolean viewModelShowSearchNotFoundMessage = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean isNotHiddenForEmptyState = false;
        boolean viewModelKeepTitleVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        // 0x80428aa000 is the union of the branch bits tested inside, so the whole block is
        // skipped when no lazy read is needed.
        if ((dirtyFlags & 0x80428aa000L) != 0) {

            // With 0x80000 set (settings shown and button inputs changed), selectedCount is
            // observed under id 2, and a null or zero count means no selection; a count of 3 gives
            // true, 0 gives false.
            if ((dirtyFlags & 0x80000L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelSelectedCount = null;

                    if (viewModel != null) {
                        // read viewModel.selectedCount
                        viewModelSelectedCount = viewModel.getSelectedCount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedCount);

                    // read ViewDataBinding.safeUnbox(viewModel.selectedCount.getValue()) > 0
                    hasSelection = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null) > 0;
            }
            // useProposalAsIcon is a plain getter, not observed, and a null model makes it read as
            // false; proposalsAsChips is its negation.
            if ((dirtyFlags & 0x8000000000L) != 0) {

                    // read !viewModel.useProposalAsIcon
                    proposalsAsChips = !(viewModel != null ? viewModel.getUseProposalAsIcon() : false);
            }
            // isLoading is needed for the feed list (via 0x2000) and for the show-more button (via
            // 0x2000000); the raw value is kept so a later read can fall back on it.
            if ((dirtyFlags & 0x2002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read !ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    isNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // 0x8000 means settings are hidden and the icon's inputs changed; hideForEmptyState is
            // read again here because the first read happened only under 0xc20.
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        viewModelHideForEmptyState = viewModel.getHideForEmptyState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHideForEmptyState);

                    if (viewModelHideForEmptyState != null) {
                        viewModelHideForEmptyStateGetValue = viewModelHideForEmptyState.getValue();
                    }

                    boolean hideForEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideForEmptyStateGetValue);
                // The kicker's branch bits are refreshed only when this pass also covers the
                // kicker's inputs.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(hideForEmptyState) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read !ViewDataBinding.safeUnbox(viewModel.hideForEmptyState.getValue())
                    isNotHiddenForEmptyState = !hideForEmptyState;
            }
            // showSearchEditBox is read and registered under id 8 only while settings are shown,
            // since the wrapper is gone otherwise.
            if ((dirtyFlags & 0x800000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSearchEditBox = null;

                    if (viewModel != null) {
                        // read viewModel.showSearchEditBox
                        viewModelShowSearchEditBox = viewModel.getShowSearchEditBox();
                    }
                    updateLiveDataRegistration(8, viewModelShowSearchEditBox);

                    // read ViewDataBinding.safeUnbox(viewModel.showSearchEditBox.getValue())
                    viewModelShowSearchEditBoxValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchEditBox != null ? viewModelShowSearchEditBox.getValue() : null);
            }
            // keepTitleVisible is read and registered under id 9 only while settings are hidden.
            // Its true case sets 0x800000000000 so isLoading is read further on, because the title
            // then also needs not loading.
            if ((dirtyFlags & 0x40000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepTitleVisible = null;

                    if (viewModel != null) {
                        // read viewModel.keepTitleVisible
                        viewModelKeepTitleVisible = viewModel.getKeepTitleVisible();
                    }
                    updateLiveDataRegistration(9, viewModelKeepTitleVisible);

                    // read ViewDataBinding.safeUnbox(viewModel.keepTitleVisible.getValue())
                    viewModelKeepTitleVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeepTitleVisible != null ? viewModelKeepTitleVisible.getValue() : null);
                    if(viewModelKeepTitleVisibleValue) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
            }
            // showSearchNotFoundMessage is a plain getter, read only when settings are shown and
            // the error text's inputs changed.
            if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
                    // read viewModel.showSearchNotFoundMessage
                    viewModelShowSearchNotFoundMessage = viewModel.getShowSearchNotFoundMessage();
            }
        }

        boolean feedShownWhileNotLoading = false;
        if ((dirtyFlags & 0xc2aL) != 0) {

                // The feed list needs settings hidden and not loading; the true case sets
                // 0x20000000000 so hideForEmptyState is read below before the final decision.
                feedShownWhileNotLoading = isSettingsHidden ? isNotLoading : false;
                if(feedShownWhileNotLoading) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
        }
        int showSettingsImageVisibility = 0;
        // The settings icon shows only when settings are hidden and the state is not hidden for
        // empty. For example, hidden settings with hideForEmptyState false gives VISIBLE, and with
        // true gives GONE.
        if ((dirtyFlags & 0xc22L) != 0) {

                boolean showSettingsImageShown = isSettingsHidden ? isNotHiddenForEmptyState : false;
                if(showSettingsImageShown) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                showSettingsImageVisibility = showSettingsImageShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With settings shown the message flag keeps its read value, otherwise it is forced false.
        // A true result sets 0x8000000000000, the trigger for reading isNoSearchValueFound.
        if ((dirtyFlags & 0xc03L) != 0) {

                if(!isSettingsShown) {
                        viewModelShowSearchNotFoundMessage = false;
                }
                if(viewModelShowSearchNotFoundMessage) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
        }
        else {
                // Outside 0xc03 the message flag stays false, so isNoSearchValueFound is not read
                // in this pass.
                viewModelShowSearchNotFoundMessage = false;
        }
        int showButtonVisibility = 0;
        // The show button is visible only with settings shown and selectedCount above zero. For
        // example, shown with 2 selected gives VISIBLE, and hidden with 2 selected gives GONE.
        if ((dirtyFlags & 0xc06L) != 0) {

                if(!isSettingsShown) {
                        hasSelection = false;
                }
                if(hasSelection) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }

                showButtonVisibility = hasSelection ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int loginSearchWrapperVisibility = 0;
        // The search box wrapper is visible only with settings shown and showSearchEditBox true;
        // null reads as false.
        if ((dirtyFlags & 0xd02L) != 0) {

                if(!isSettingsShown) {
                        viewModelShowSearchEditBoxValue = false;
                }
                if(viewModelShowSearchEditBoxValue) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }

                loginSearchWrapperVisibility = viewModelShowSearchEditBoxValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int showMoreButtonVisibility = 0;
        // The show-more button is visible only when showMoreButton is true, settings are hidden
        // and nothing is loading, all resolved above.
        if ((dirtyFlags & 0xc1aL) != 0) {

                boolean showMoreButtonShown = showMoreButtonWhileSettingsHidden ? isNotLoading : false;
                if(showMoreButtonShown) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }

                showMoreButtonVisibility = showMoreButtonShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int proposalsChipVisibility = 0;
        // The proposal chip row shows only with settings shown and useProposalAsIcon false; the
        // other settings views use settingsContentVisibility instead.
        if ((dirtyFlags & 0xc02L) != 0) {

                if(!isSettingsShown) {
                        proposalsAsChips = false;
                }
                if(proposalsAsChips) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }

                proposalsChipVisibility = proposalsAsChips ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        boolean isNoSearchValueFound = false;
        // isNoSearchValueFound is read and registered under id 0 only when the message is allowed,
        // that is, with settings shown and showSearchNotFoundMessage true.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsNoSearchValueFound = null;

                if (viewModel != null) {
                    // read viewModel.isNoSearchValueFound
                    viewModelIsNoSearchValueFound = viewModel.isNoSearchValueFound();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsNoSearchValueFound);

                // read ViewDataBinding.safeUnbox(viewModel.isNoSearchValueFound.getValue())
                isNoSearchValueFound = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoSearchValueFound != null ? viewModelIsNoSearchValueFound.getValue() : null);
        }
        // Reached when keepTitleVisible is true with settings hidden; isLoading may not have been
        // read yet, so it is read here, reusing the earlier raw value if the LiveData is null.
        if ((dirtyFlags & 0x800000000000L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                isNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);
        }
        // Reached when the feed would show; hideForEmptyState is read here in case earlier blocks
        // skipped it, and the kicker's branch bits are refreshed when its inputs are part of this
        // pass.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (viewModel != null) {
                    viewModelHideForEmptyState = viewModel.getHideForEmptyState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHideForEmptyState);

                boolean hideForEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideForEmptyState != null ? viewModelHideForEmptyState.getValue() : viewModelHideForEmptyStateGetValue);
            if((dirtyFlags & 0xc20L) != 0) {
                if(hideForEmptyState) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                isNotHiddenForEmptyState = !hideForEmptyState;
        }
        int feedVisibility = 0;
        if ((dirtyFlags & 0xc2aL) != 0) {

                // The feed list is VISIBLE only when settings are hidden, nothing is loading and
                // the state is not hidden for empty. For example, hidden settings, isLoading false
                // and hideForEmptyState true gives GONE.
                if(!feedShownWhileNotLoading) {
                        isNotHiddenForEmptyState = false;
                }
                if(isNotHiddenForEmptyState) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }

                feedVisibility = isNotHiddenForEmptyState ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // keepTitleVisible only counts while not loading
        boolean keepTitleWhileNotLoading = (dirtyFlags & 0x40000000L) != 0 && viewModelKeepTitleVisibleValue && isNotLoading;
        int errorNotFoundVisibility = 0;
        // The error text needs all three conditions: settings shown, showSearchNotFoundMessage
        // true and isNoSearchValueFound true; any false gives GONE.
        if ((dirtyFlags & 0xc03L) != 0) {

                if(!viewModelShowSearchNotFoundMessage) {
                        isNoSearchValueFound = false;
                }
                if(isNoSearchValueFound) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }

                errorNotFoundVisibility = isNoSearchValueFound ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int titleVisibility = 0;
        // With settings shown the title stays visible. With settings hidden it shows only if
        // keepTitleVisible is true and nothing is loading; for example, keepTitleVisible true
        // while loading gives GONE.
        if ((dirtyFlags & 0xe0aL) != 0) {

                if(!isSettingsShown) {
                        isTitleVisible = keepTitleWhileNotLoading;
                }
                if(isTitleVisible) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }

                titleVisibility = isTitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Text and hint are set from the resource ids read off the model.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.descriptionText.setText(viewModelDescription);
            this.loginSearchEdit.setHint(viewModelSearchHint);
            this.titleText.setText(viewModelTitle);
        }
        // The settings views share one visibility value, except the proposal chip row, which uses
        // its own.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.descriptionText.setVisibility(settingsContentVisibility);
            this.hideText.setVisibility(settingsContentVisibility);
            this.imageProposalSliderRecyclerView.setVisibility(settingsContentVisibility);
            this.proposalsChipHorizontalScrollView.setVisibility(proposalsChipVisibility);
            this.proposalsTitleText.setVisibility(settingsContentVisibility);
            this.selectedChipHorizontalScrollView.setVisibility(settingsContentVisibility);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            this.errorNotFoundText.setVisibility(errorNotFoundVisibility);
        }
        if ((dirtyFlags & 0xc2aL) != 0) {

            this.feedForMeRecyclerView.setVisibility(feedVisibility);
        }
        // Listeners are attached only when 0x800 is set, as on construction. A new view model does
        // not need them reattached because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.hideText.setOnClickListener(mCallback14);
            this.showButton.setOnClickListener(mCallback15);
            this.showMoreButton.setOnClickListener(mCallback13);
            this.showSettingsImage.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.kickerText.setVisibility(kickerTextVisibility);
        }
        if ((dirtyFlags & 0xd02L) != 0) {

            this.loginSearchWrapper.setVisibility(loginSearchWrapperVisibility);
        }
        if ((dirtyFlags & 0xc06L) != 0) {

            this.showButton.setVisibility(showButtonVisibility);
        }
        // setEnabled is applied separately from visibility, so the button's enabled state and its
        // visibility change independently.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.showMoreButton.setEnabled(viewModelIsShowMoreButtonEnabledValue);
        }
        if ((dirtyFlags & 0xc1aL) != 0) {

            this.showMoreButton.setVisibility(showMoreButtonVisibility);
        }
        if ((dirtyFlags & 0xc22L) != 0) {

            this.showSettingsImage.setVisibility(showSettingsImageVisibility);
        }
        if ((dirtyFlags & 0xe0aL) != 0) {

            this.titleText.setVisibility(titleVisibility);
            // The underline always takes the same visibility as the title.
            this.underline.setVisibility(titleVisibility);
        }
        // Runs the included skeleton's pending bindings after this binding's views are set, which
        // also covers a pass where only the skeleton's bit 0x80 was dirty.
        executeBindingsOn(loadingSkeleton);
    }
    /**
     * Single entry point for the four listeners; sourceId picks the action: 1 shows settings, 2
     * handles show more, 3 hides the feed item, 4 shows feed content. Each case copies mViewModel
     * to a local and does nothing when it is null, so clicks before setViewModel have no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.feed.state.ForMeSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check runs on the local copy, so a concurrent setViewModel cannot swap
                // the model between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.feed.state.ForMeSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowMoreClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.feed.state.ForMeSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only this action receives the clicked view, which is the hide text that
                    // mCallback14 is attached to.
                    viewModel.hideFeedItem(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrarix.wrapper.feed.state.ForMeSearchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the show button, which is visible only while settings are shown
                    // and something is selected.
                    viewModel.showFeedContent();
                }
                break;
            }
        }
    }
}
