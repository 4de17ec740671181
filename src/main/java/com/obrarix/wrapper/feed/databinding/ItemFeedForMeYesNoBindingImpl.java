/*
 * Binds a ForMeViewModel to a feed card that asks a yes/no question and contains an included
 * loading skeleton. Setting the view model, or a change in its isSettingsShown StateFlow or
 * isLoading LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads only the values they call for, and updates texts, visibilities and,
 * on a full invalidation, the click listeners. Four OnClickListener instances report clicks by
 * source id to _internalCallbackOnClick, which forwards each one to a view model method.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.feed.BR;

/**
 * Implementing the Listener interface lets each OnClickListener created in the constructor call
 * back _internalCallbackOnClick with its own source id.
 */
public class ItemFeedForMeYesNoBindingImpl extends ItemFeedForMeYesNoBinding implements com.obrarix.wrapper.feed.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, hosts the included part_teaser_loading_skeleton layout, and that layout's
     * binding lands in slot 10 of the 11-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_loading_skeleton"},
            new int[] {10},
            new int[] {com.obrarix.wrapper.feed.R.layout.part_teaser_loading_skeleton});
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 skeleton, 0x2 isSettingsShown, 0x4 isLoading, 0x8 view model, 0x10 full
     * invalidation. Bits 0x20 and up are only ever set on the local copy inside executeBindings.
     * The initial -1 is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each field name's number is one more than the source id it passes: mCallback2 is id 1
     * (settings image), mCallback3 is id 2 (hide text), mCallback4 is id 3 (yes button) and
     * mCallback5 is id 4 (no button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemFeedForMeYesNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array, using sIncludes to place the
        // included skeleton's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMeYesNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: skeleton (0), isSettingsShown (1) and
        // isLoading (2), matching the cases in onFieldChange. Array indices reach the superclass
        // in the order of its constructor parameters.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views' tags are
        // free again.
        this.descriptionText.setTag(null);
        this.feedForMeRecyclerView.setTag(null);
        this.hideText.setTag(null);
        this.kickerText.setTag(null);
        // Registers the skeleton as a contained binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.loadingSkeleton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noButton.setTag(null);
        this.showSettingsImage.setTag(null);
        this.titleText.setTag(null);
        this.underline.setTag(null);
        this.yesButton.setTag(null);
        // Stores this binding on the root view, so binding the same view again finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obrarix.wrapper.feed.generated.callback.OnClickListener(this, 2);
        // Called last, after every view field and listener is assigned, so the first rebind sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested on the
                // taken flags includes 0x10, except the derived 0x40 test.
                mDirtyFlags = 0x10L;
        }
        // The included skeleton is invalidated as well, so a full invalidation refreshes it too.
        loadingSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set here or while the skeleton has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.feed.state.ForMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every view-model value and re-point both
            // observers at the new object's flow and LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included skeleton's observers run under the same lifecycle as this
        // binding.
        loadingSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to setContainedBinding (0), updateStateFlowRegistration
        // (1) and updateLiveDataRegistration (2); any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSkeleton((com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsSettingsShown((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSkeleton(com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBinding LoadingSkeleton, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id is ignored and returns false.
        // The two handlers below follow the same rule with bits 0x2 and 0x4.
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
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while this
            // pass runs sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        com.obrarix.wrapper.feed.state.ForMeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelTitle = 0;
        int viewModelDescription = 0;
        int viewModelIsSettingsShownViewVISIBLEViewGONE = 0;
        int viewModelIsSettingsShownViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int listVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingsShownValue = false;
        boolean notViewModelIsSettingsShownValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue = false;
        boolean notViewModelIsLoadingValue = false;
        boolean listShown = false;
        java.lang.Boolean javaLangBooleanViewModelIsLoadingValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsSettingsShown = null;
        java.lang.Boolean javaLangBooleanViewModelIsSettingsShownValue = null;

        // Mask 0x1e covers the settings flow, loading, view model and full invalidation. Loading
        // is included because the list's visibility also needs the settings value.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSettingsShown()
                    viewModelIsSettingsShown = viewModel.isSettingsShown();
                }
                // Points observation of local field 1 at the current flow, or at nothing when the
                // view model is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSettingsShown);


                if (viewModelIsSettingsShown != null) {
                    // read viewModel.isSettingsShown().getValue()
                    javaLangBooleanViewModelIsSettingsShownValue = viewModelIsSettingsShown.getValue();
                }


                // read ViewModel.isSettingsShown().getValue().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingsShownValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelIsSettingsShownValue);
            // safeUnbox has turned a null flow or value into false, so a missing view model reads
            // as settings hidden. Bits 0x800 and up only record the branch taken on the local
            // copy.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingsShownValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !ViewModel.isSettingsShown().getValue().booleanValue()
                notViewModelIsSettingsShownValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingsShownValue;
            // Bit 0x40 marks "settings hidden"; the block further down uses it to decide whether
            // the loading value must be read for the list.
            if((dirtyFlags & 0x1eL) != 0) {
                if(notViewModelIsSettingsShownValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(notViewModelIsSettingsShownValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewModel.isSettingsShown().getValue() ? View.GONE : View.VISIBLE
                viewModelIsSettingsShownViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingsShownValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !ViewModel.isSettingsShown().getValue() ? View.GONE : View.VISIBLE
                viewModelIsSettingsShownViewVISIBLEViewGONE = ((notViewModelIsSettingsShownValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Title and description depend only on the view model, so mask 0x18 means view model or
        // full invalidation; both stay 0 when the view model is null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // Mask 0x1c means loading changed, a new view model, or full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points local field 2 at the current LiveData; LiveData changes are observed only
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    javaLangBooleanViewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // read ViewModel.isLoading().getValue().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelIsLoadingValue);
            // A true value gives GONE for the kicker, title and underline further down.
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ViewModel.isLoading().getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs whenever settings are hidden, even if the loading block above was skipped, so the
        // list's loading condition is always read. Example: only isSettingsShown changed to false,
        // so the flags are 0x2; 0x2 & 0x1c is 0, but 0x40 is set, so loading is read here.
        if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    javaLangBooleanViewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // read ViewModel.isLoading().getValue().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelIsLoadingValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !ViewModel.isLoading().getValue().booleanValue()
                notViewModelIsLoadingValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue;
        }
        // If settings are shown, notViewModelIsLoadingValue keeps its default of false and is
        // never read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // the list is shown only while the settings are hidden and nothing is loading
                listShown = ((notViewModelIsSettingsShownValue) ? (notViewModelIsLoadingValue) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(listShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: with a null view model, settings read as hidden and loading as false,
                // so listShown is true and the list is VISIBLE.
                listVisibility = ((listShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The ints go to setText(int), which TextView treats as string resource ids.
            this.descriptionText.setText(viewModelDescription);
            this.titleText.setText(viewModelTitle);
        }
        // With settings shown, the description, hide text, yes and no buttons are VISIBLE and the
        // settings image is GONE; with settings hidden the reverse holds.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.descriptionText.setVisibility(viewModelIsSettingsShownViewVISIBLEViewGONE);
            this.hideText.setVisibility(viewModelIsSettingsShownViewVISIBLEViewGONE);
            this.noButton.setVisibility(viewModelIsSettingsShownViewVISIBLEViewGONE);
            this.showSettingsImage.setVisibility(viewModelIsSettingsShownViewGONEViewVISIBLE);
            this.yesButton.setVisibility(viewModelIsSettingsShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.feedForMeRecyclerView.setVisibility(listVisibility);
        }
        // Listeners are attached only on a full invalidation. A new view model does not need them
        // re-attached, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hideText.setOnClickListener(mCallback3);
            this.noButton.setOnClickListener(mCallback5);
            this.showSettingsImage.setOnClickListener(mCallback2);
            this.yesButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Loading true hides all three of these views; loading false or null shows them.
            this.kickerText.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.titleText.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.underline.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // Runs the skeleton's pending bindings in the same pass, so both refresh together.
        executeBindingsOn(loadingSkeleton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel.showSettings()
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel1 = null;



                // With no view model set, the click is a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1 = viewModel;

                    viewModel1.showSettings();
                }
                break;
            }
            // Hide text click: passes the clicked view to hideFeedItem.
            case 2: {
                // localize variables for thread safety
                // ViewModel.hideFeedItem(view)
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel1 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1 = viewModel;

                    viewModel1.hideFeedItem(callbackArg_0);
                }
                break;
            }
            // Yes button click.
            case 3: {
                // localize variables for thread safety
                // ViewModel.showFeedContent()
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel1 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1 = viewModel;

                    viewModel1.showFeedContent();
                }
                break;
            }
            // No button click: same call as the hide text, with the no button as the view.
            case 4: {
                // localize variables for thread safety
                // ViewModel.hideFeedItem(view)
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.obrarix.wrapper.feed.state.ForMeViewModel viewModel1 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1 = viewModel;

                    viewModel1.hideFeedItem(callbackArg_0);
                }
                break;
            }
        }
    }
}
