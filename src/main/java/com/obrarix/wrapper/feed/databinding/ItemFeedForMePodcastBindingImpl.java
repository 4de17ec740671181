/*
 * Drives the podcast feed card from a ForMePodcastViewModel. It watches the model's isConfigured
 * StateFlow and its buttonActive, showEmptyHint and isLoading LiveData, and turns their values
 * into the visibility of the settings icon, hide link, description, show button, slider list and
 * empty hint. A model swap, an observed change or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits, recomputes only values whose inputs
 * changed, applies them to views and flushes the two included bindings. Clicks reach the model
 * through three numbered callbacks.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

public class ItemFeedForMePodcastBindingImpl extends ItemFeedForMePodcastBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in all. The skeleton and empty-state layouts are included inside
        // the root at index 0 and land in slots 7 and 8. The id-only views take slots 9 to 11, and
        // slots 1 to 6 hold the tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"part_podcast_loading_skeleton", "item_feed_for_me_empty"}
            , new int[] {7, 8}
            , new int[] {R.layout.part_podcast_loading_skeleton, R.layout.item_feed_for_me_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.podcastMainLayout, 9);
        sViewsWithIds.put(R.id.kickerText, 10);
        sViewsWithIds.put(R.id.underline, 11);
    }
    /**
     * The root LinearLayout is kept here only, because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
     * settings icon, 2 for the hide text and 3 for the show button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemFeedForMePodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMePodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared, matching ids 0 to 5 that onFieldChange dispatches and
        // that the registration calls in executeBindings use.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.descriptionText.setTag(null);
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.emptyItem);
        this.hideText.setTag(null);
        setContainedBinding(this.loadingSkeleton);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showButton.setTag(null);
        this.showSettingsImage.setTag(null);
        this.sliderRecyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, because they are attached only in the pass
        // that bit 0x80 triggers.
        mCallback17 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings tests on stored bits. It
                // therefore forces every value to be recomputed, every observer to be
                // re-registered and the click listeners to be attached.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so they redraw in the same pass that
        // flushes them at the end of executeBindings.
        loadingSkeleton.invalidateAll();
        emptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either included layout also counts as pending for this card.
        if (loadingSkeleton.hasPendingBindings()) {
            return true;
        }
        if (emptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller can tell that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.feed.state.ForMePodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMePodcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every model-dependent mask, so a new model rereads every value
            // and moves each observer to the new model's streams.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that LiveData observed inside the included layouts
        // follows the same lifecycle as this card.
        loadingSkeleton.setLifecycleOwner(lifecycleOwner);
        emptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id given at registration selects the handler: 0 is buttonActive, 2
        // isConfigured, 3 showEmptyHint and 5 isLoading, while 1 and 4 are the included bindings.
        // Each handler sets its bit only for BR._all and returns whether it did, and true means a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingSkeleton((com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsConfigured((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEmptyItem((com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in mask 0xc5, so a new buttonActive value rereads isConfigured and then
     * recomputes the show button's visibility.
     */
    private boolean onChangeViewModelButtonActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x10 appear in none of the masks below. A change inside an included layout
     * therefore runs a pass here without recomputing this card's values, but the children are
     * still flushed at the end.
     */
    private boolean onChangeLoadingSkeleton(com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding LoadingSkeleton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in masks 0xc5 and 0xc4, so isConfigured controls the settings icon, the
     * description, the hide text and the show button.
     */
    private boolean onChangeViewModelIsConfigured(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsConfigured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in masks 0xc8 and 0xe8, so showEmptyHint controls both the empty item and the
     * slider.
     */
    private boolean onChangeViewModelShowEmptyHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmptyHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyItem(com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding EmptyItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies only in mask 0xe8, so isLoading affects just the slider's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a change that arrives mid-pass
            // marks bits again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.feed.state.ForMePodcastViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsConfiguredGetValue = null;
        int viewModelIsNotConfiguredViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsConfiguredViewGONEViewVISIBLE = 0;
        boolean viewModelIsNotConfigured = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfiguredGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmptyHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsConfigured = null;
        java.lang.Boolean viewModelShowEmptyHintGetValue = null;
        java.lang.Boolean viewModelButtonActiveGetValue = null;
        int viewModelDescription = 0;
        int viewModelShowEmptyHintViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonActiveGetValue = false;
        boolean viewModelIsNotConfiguredViewModelButtonActiveBooleanFalse = false;
        int viewModelIsNotConfiguredViewModelButtonActiveBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelTitle = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue = false;
        boolean viewModelIsLoadingBooleanTrueViewModelShowEmptyHint = false;
        int viewModelIsLoadingBooleanTrueViewModelShowEmptyHintViewGONEViewVISIBLE = 0;

        // 0xed is the union of bits 0x1, 0x4, 0x8, 0x20, 0x40 and 0x80. When only the included
        // layouts changed, the whole recompute block is skipped.
        if ((dirtyFlags & 0xedL) != 0) {


            // Mask 0xc5 covers a new model, invalidateAll, isConfigured and buttonActive, all of
            // which need the configured state.
            if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isConfigured
                        viewModelIsConfigured = viewModel.isConfigured();
                    }
                    // Moves observation id 2 onto the current model's flow, or onto nothing when
                    // the model is null, so later emissions come back through
                    // onChangeViewModelIsConfigured.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsConfigured);


                    if (viewModelIsConfigured != null) {
                        // read ViewModel.isConfigured.getValue()
                        viewModelIsConfiguredGetValue = viewModelIsConfigured.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isConfigured.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfiguredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConfiguredGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isConfigured.getValue())
                    viewModelIsNotConfigured = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfiguredGetValue;
                if((dirtyFlags & 0xc5L) != 0) {
                    // Bit 0x8000 tells the block further down to read buttonActive. That value is
                    // needed only when not configured, because a configured card always hides the
                    // show button.
                    if(viewModelIsNotConfigured) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsNotConfigured) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Example: when isConfigured is true, descriptionText and hideText become GONE and
                // the settings icon becomes VISIBLE. When it is false or null, the reverse
                // happens.
                if ((dirtyFlags & 0xc4L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isConfigured.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsNotConfiguredViewGONEViewVISIBLE = ((viewModelIsNotConfigured) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isConfigured.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsConfiguredViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfiguredGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showEmptyHint
                        viewModelShowEmptyHint = viewModel.getShowEmptyHint();
                    }
                    // Observation id 3 follows the current model's showEmptyHint LiveData.
                    updateLiveDataRegistration(3, viewModelShowEmptyHint);


                    if (viewModelShowEmptyHint != null) {
                        // read ViewModel.showEmptyHint.getValue()
                        viewModelShowEmptyHintGetValue = viewModelShowEmptyHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showEmptyHint.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyHintGetValue);
                // Example: when showEmptyHint is true, the empty item's root is shown. When it is
                // false or null, the root is GONE.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showEmptyHint.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyHintViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // title and description are plain ints read without observation, so they change only
            // on a model swap or invalidateAll. They are later passed to setText(int) as string
            // resource ids.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }

            // Mask 0xe8 includes the showEmptyHint bit 0x8 because the slider's visibility depends
            // on both isLoading and showEmptyHint.
            if ((dirtyFlags & 0xe8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xe8L) != 0) {
                    // When not loading, bit 0x100 asks a later block to read showEmptyHint, which
                    // then decides the slider's visibility.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
    }
        // Reached only when the configured state is false. The block reads buttonActive and keeps
        // it observed under id 0.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.buttonActive
                    viewModelButtonActive = viewModel.isButtonActive();
                }
                updateLiveDataRegistration(0, viewModelButtonActive);


                if (viewModelButtonActive != null) {
                    // read ViewModel.buttonActive.getValue()
                    viewModelButtonActiveGetValue = viewModelButtonActive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.buttonActive.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelButtonActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonActiveGetValue);
        }
        // Rereads showEmptyHint for the slider when not loading. This covers a pass where only
        // isLoading changed, in which the 0xc8 block above did not run and the value would
        // otherwise stay false.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.showEmptyHint
                    viewModelShowEmptyHint = viewModel.getShowEmptyHint();
                }
                updateLiveDataRegistration(3, viewModelShowEmptyHint);


                if (viewModelShowEmptyHint != null) {
                    // read ViewModel.showEmptyHint.getValue()
                    viewModelShowEmptyHintGetValue = viewModelShowEmptyHint.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showEmptyHint.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyHintGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: with isLoading false and showEmptyHint true, the slider is GONE. With isLoading
        // true, it is GONE whatever the hint says. Only when both are false is it VISIBLE.
        if ((dirtyFlags & 0xe8L) != 0) {

                // read ViewModel.isLoading ? true : ViewModel.showEmptyHint
                viewModelIsLoadingBooleanTrueViewModelShowEmptyHint = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyHintGetValue));
            if((dirtyFlags & 0xe8L) != 0) {
                if(viewModelIsLoadingBooleanTrueViewModelShowEmptyHint) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (ViewModel.isLoading ? true : ViewModel.showEmptyHint) ? View.GONE : View.VISIBLE
                viewModelIsLoadingBooleanTrueViewModelShowEmptyHintViewGONEViewVISIBLE = ((viewModelIsLoadingBooleanTrueViewModelShowEmptyHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: when not configured and buttonActive is true, the show button is VISIBLE. When
        // configured, the result is false and the button is GONE, without buttonActive being read.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read !ViewModel.isConfigured ? ViewModel.buttonActive : false
                viewModelIsNotConfiguredViewModelButtonActiveBooleanFalse = ((viewModelIsNotConfigured) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelButtonActiveGetValue) : (false));
            if((dirtyFlags & 0xc5L) != 0) {
                if(viewModelIsNotConfiguredViewModelButtonActiveBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (!ViewModel.isConfigured ? ViewModel.buttonActive : false) ? View.VISIBLE : View.GONE
                viewModelIsNotConfiguredViewModelButtonActiveBooleanFalseViewVISIBLEViewGONE = ((viewModelIsNotConfiguredViewModelButtonActiveBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The hide text and description share one visibility, and the settings icon always takes
        // the opposite one.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.descriptionText.setVisibility(viewModelIsConfiguredViewGONEViewVISIBLE);
            this.hideText.setVisibility(viewModelIsConfiguredViewGONEViewVISIBLE);
            this.showSettingsImage.setVisibility(viewModelIsNotConfiguredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility is set on the included layout's root view, because the field holds a
            // binding rather than a view.
            this.emptyItem.getRoot().setVisibility(viewModelShowEmptyHintViewVISIBLEViewGONE);
        }
        // The listeners depend on no data, so they are attached only in a full pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.hideText.setOnClickListener(mCallback17);
            this.showButton.setOnClickListener(mCallback18);
            this.showSettingsImage.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.descriptionText.setText(viewModelDescription);
            // The resource ids read from the model replace any text the layout set.
            this.titleText.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.showButton.setVisibility(viewModelIsNotConfiguredViewModelButtonActiveBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            this.sliderRecyclerView.setVisibility(viewModelIsLoadingBooleanTrueViewModelShowEmptyHintViewGONEViewVISIBLE);
        }
        // The children flush last, so their own pending bits are applied in this same pass.
        executeBindingsOn(loadingSkeleton);
        executeBindingsOn(emptyItem);
    }
    /**
     * Called on each click with the id fixed into its listener. Each case reads mViewModel once
     * into a local, so a concurrent setViewModel cannot swap the model between the null check and
     * the call, and it does nothing when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.obrarix.wrapper.feed.state.ForMePodcastViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // hideFeedItem receives the clicked view itself.
                    viewModel.hideFeedItem(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.obrarix.wrapper.feed.state.ForMePodcastViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Runs when the settings icon is clicked and delegates to the model.
                    viewModel.showSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obrarix.wrapper.feed.state.ForMePodcastViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Runs when the show button is clicked and delegates to the model.
                    viewModel.showFeedContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonActive
        flag 1 (0x2L): loadingSkeleton
        flag 2 (0x4L): viewModel.isConfigured
        flag 3 (0x8L): viewModel.showEmptyHint
        flag 4 (0x10L): emptyItem
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoading ? true : viewModel.showEmptyHint
        flag 9 (0x200L): viewModel.isLoading ? true : viewModel.showEmptyHint
        flag 10 (0x400L): (!viewModel.isConfigured ? viewModel.buttonActive : false) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (!viewModel.isConfigured ? viewModel.buttonActive : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showEmptyHint ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showEmptyHint ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !viewModel.isConfigured ? viewModel.buttonActive : false
        flag 15 (0x8000L): !viewModel.isConfigured ? viewModel.buttonActive : false
        flags 16, 17, 20, 21 (0x10000L, 0x20000L, 0x100000L, 0x200000L): visibilities depending on viewModel.isConfigured
        flag 18 (0x40000L): (viewModel.isLoading ? true : viewModel.showEmptyHint) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): (viewModel.isLoading ? true : viewModel.showEmptyHint) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
