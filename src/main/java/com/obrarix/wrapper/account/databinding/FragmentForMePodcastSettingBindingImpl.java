/*
 * Binds the podcast setting screen by copying the podcast view model's description into the text
 * view, showing or hiding the slider and the empty item from two LiveData booleans, and sending
 * show-button clicks to the setting view model. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. The two included layouts, the loading skeleton and the empty
 * item, are invalidated with this binding, given its lifecycle owner and executed after it, so
 * their pending work also counts as pending here.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.BR;

public class FragmentForMePodcastSettingBindingImpl extends FragmentForMePodcastSettingBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, hosts two included layouts whose bindings land in slots 4 and 5 of
        // the mapped array, which the constructor casts to the skeleton and empty-item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_podcast_loading_skeleton", "item_feed_for_me_empty"},
            new int[] {4, 5},
            new int[] {com.obrarix.wrapper.feed.R.layout.part_podcast_loading_skeleton,
                com.obrarix.wrapper.feed.R.layout.item_feed_for_me_empty});
        // No view is looked up by id alone; every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and attached only on a full rebind, because this listener
     * object never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits follow the flag mapping at the end of the class; starting with every bit set, then
     * narrowing to 0x40 in invalidateAll, makes the first pass run every binding.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForMePodcastSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: 0 root, 1 description, 2 slider, 3 button, 4 skeleton, 5
        // empty item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForMePodcastSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots handled in onFieldChange, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding) bindings[5]
            , (com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.descriptionText.setTag(null);
        setContainedBinding(this.emptyItem);
        setContainedBinding(this.loadingSkeleton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showButton.setTag(null);
        this.sliderRecyclerView.setTag(null);
        // Field tags left over from mapping are cleared above, and only the root is tagged, with
        // this binding, so that bind can find it later.
        setRootTag(root);
        this.mCallback2 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass refreshes
                // every view whatever bits were set before.
                mDirtyFlags = 0x40L;
        }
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
        // An included layout can hold changes of its own even when this binding has no dirty bits.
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
        if (BR.forMePodcastViewModel == variableId) {
            setForMePodcastViewModel((com.obrarix.wrapper.feed.state.ForMePodcastViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable;
            // a known id with the wrong type fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForMePodcastViewModel(@Nullable com.obrarix.wrapper.feed.state.ForMePodcastViewModel ForMePodcastViewModel) {
        this.mForMePodcastViewModel = ForMePodcastViewModel;
        synchronized(this) {
            // 0x10 is inside the 0x56, 0x52 and 0x50 masks, so a new podcast model re-reads the
            // description and both flags and re-registers both LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.forMePodcastViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, because this model is read only when the
            // button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner so they can observe their own LiveData under the
        // same lifecycle.
        loadingSkeleton.setLifecycleOwner(lifecycleOwner);
        emptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the LiveData registered in executeBindings; each handler only sets its
        // bit, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSkeleton((com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeForMePodcastViewModelShowEmptyHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeForMePodcastViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyItem((com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSkeleton(com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBinding LoadingSkeleton, int fieldId) {
        // Only a whole-object change, BR._all, is acted on; a single-property notification returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForMePodcastViewModelShowEmptyHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ForMePodcastViewModelShowEmptyHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForMePodcastViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ForMePodcastViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyItem(com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding EmptyItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps one model for the whole pass even if a setter runs
        // meanwhile.
        com.obrarix.wrapper.feed.state.ForMePodcastViewModel forMePodcastViewModel = mForMePodcastViewModel;
        com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> forMePodcastViewModelShowEmptyHint = null;
        java.lang.Boolean forMePodcastViewModelShowEmptyHintGetValue = null;
        boolean safeUnboxForMePodcastViewModelShowEmptyHintGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> forMePodcastViewModelIsLoading = null;
        java.lang.Boolean forMePodcastViewModelIsLoadingGetValue = null;
        boolean safeUnboxForMePodcastViewModelIsLoadingGetValue = false;
        int forMePodcastViewModelDescription = 0;
        int emptyItemVisibility = 0;
        boolean hideSliderRecyclerView = true;
        int sliderRecyclerViewVisibility = 0;

        // 0x56 covers a full rebind, a new podcast model and a change in either LiveData; 0x52
        // leaves out an isLoading-only change, which cannot alter the empty item.
        if ((dirtyFlags & 0x56L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (forMePodcastViewModel != null) {
                    forMePodcastViewModelShowEmptyHint = forMePodcastViewModel.getShowEmptyHint();
                }
                // Registers slot 1 on the current LiveData so its changes come back through
                // onFieldChange; passing null drops any earlier registration for that slot.
                updateLiveDataRegistration(1, forMePodcastViewModelShowEmptyHint);

                if (forMePodcastViewModelShowEmptyHint != null) {
                    forMePodcastViewModelShowEmptyHintGetValue = forMePodcastViewModelShowEmptyHint.getValue();
                }
                // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
                // false, so in that case the empty item is GONE.
                safeUnboxForMePodcastViewModelShowEmptyHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(forMePodcastViewModelShowEmptyHintGetValue);
                if(safeUnboxForMePodcastViewModelShowEmptyHintGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                emptyItemVisibility = ((safeUnboxForMePodcastViewModelShowEmptyHintGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if (forMePodcastViewModel != null) {
                forMePodcastViewModelIsLoading = forMePodcastViewModel.isLoading();
            }
            updateLiveDataRegistration(2, forMePodcastViewModelIsLoading);

            if (forMePodcastViewModelIsLoading != null) {
                forMePodcastViewModelIsLoadingGetValue = forMePodcastViewModelIsLoading.getValue();
            }
            safeUnboxForMePodcastViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(forMePodcastViewModelIsLoadingGetValue);
            // Bit 0x800 records that nothing is loading, the only case in which the slider also
            // depends on the empty hint.
            if(safeUnboxForMePodcastViewModelIsLoadingGetValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            // The description depends only on which model is bound, so a change in either LiveData
            // alone leaves the text as it is.
            if ((dirtyFlags & 0x50L) != 0) {
                if (forMePodcastViewModel != null) {
                    forMePodcastViewModelDescription = forMePodcastViewModel.getDescription();
                }
            }
        }

        // the empty hint only matters for the slider while nothing is loading
        if ((dirtyFlags & 0x800L) != 0) {
                // For dirty bits 0x4 with loading false, the first block skipped the hint because
                // 0x52 did not match, so it is read here.
                if (forMePodcastViewModel != null) {
                    forMePodcastViewModelShowEmptyHint = forMePodcastViewModel.getShowEmptyHint();
                }
                updateLiveDataRegistration(1, forMePodcastViewModelShowEmptyHint);

                if (forMePodcastViewModelShowEmptyHint != null) {
                    forMePodcastViewModelShowEmptyHintGetValue = forMePodcastViewModelShowEmptyHint.getValue();
                }
                safeUnboxForMePodcastViewModelShowEmptyHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(forMePodcastViewModelShowEmptyHintGetValue);
            if((dirtyFlags & 0x52L) != 0) {
                if(safeUnboxForMePodcastViewModelShowEmptyHintGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x56L) != 0) {
                // With loading true, hide stays true and the slider is GONE; with loading false
                // and the hint true, the slider is GONE and the empty item VISIBLE; with both
                // false, the slider is VISIBLE and the empty item GONE.
                if (!safeUnboxForMePodcastViewModelIsLoadingGetValue) {
                    hideSliderRecyclerView = safeUnboxForMePodcastViewModelShowEmptyHintGetValue;
                }
                if(hideSliderRecyclerView) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                sliderRecyclerViewVisibility = ((hideSliderRecyclerView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // getDescription returns an int, so the setText(int) overload treats it as a string
            // resource id.
            this.descriptionText.setText(forMePodcastViewModelDescription);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The included layout is shown or hidden through its root view.
            this.emptyItem.getRoot().setVisibility(emptyItemVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.showButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            this.sliderRecyclerView.setVisibility(sliderRecyclerViewVisibility);
        }
        // The included layouts run their own pending bindings after this layout's views are set.
        executeBindingsOn(loadingSkeleton);
        executeBindingsOn(emptyItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time sends the call to the model set most recently; sourceId
        // is not checked since this binding creates one callback only.
        com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setItemVisible();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadingSkeleton
        flag 1 (0x2L): forMePodcastViewModel.showEmptyHint
        flag 2 (0x4L): forMePodcastViewModel.isLoading
        flag 3 (0x8L): emptyItem
        flag 4 (0x10L): forMePodcastViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): safeUnbox(forMePodcastViewModel.showEmptyHint.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(forMePodcastViewModel.showEmptyHint.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (safeUnbox(forMePodcastViewModel.isLoading.getValue()) ? true : safeUnbox(forMePodcastViewModel.showEmptyHint.getValue())) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (safeUnbox(forMePodcastViewModel.isLoading.getValue()) ? true : safeUnbox(forMePodcastViewModel.showEmptyHint.getValue())) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(forMePodcastViewModel.isLoading.getValue())
        flag 12 (0x1000L): safeUnbox(forMePodcastViewModel.isLoading.getValue())
    flag mapping end*/
}
