package com.obrarix.wrapper.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the push settings screen: it shows or hides the switch groups from the view model, and
 * shows the system-settings hint while notifications are off.
 */
public class FragmentSettingsPushesBindingImpl extends FragmentSettingsPushesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array, and must match the constructor
        // argument order below. Slot 0 is the root NestedScrollView, which has no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.breakingNewsDivider, 1);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.breakingNewsSwitch, 2);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.importantNewsDivider, 3);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.importantNewsSwitch, 4);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.marketingDivider, 5);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.marketingSwitch, 6);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.myClubDivider, 7);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.myClubSwitch, 8);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.myLocationDivider, 9);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.myLocationSwitch, 10);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushBreakingNewsText, 11);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushDisabledText, 12);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushImportantNewsText, 13);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushMarketingText, 14);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushMyClubDescriptionText, 15);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushMyClubText, 16);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushMyLocationDescriptionText, 17);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushMyLocationText, 18);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushRecommendationsText, 19);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushSelectedClubText, 20);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushSelectedLocationText, 21);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushSelectedTopicsText, 22);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushSystemSettingsButton, 23);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushTopicsDescriptionText, 24);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.pushTopicsText, 25);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.recommendationsDivider, 26);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.recommendationsSwitch, 27);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.topicSwitch, 28);
        sViewsWithIds.put(com.obrarix.wrapper.account.R.id.topicsDivider, 29);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingsPushesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPushesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: the isSystemNotificationEnabled LiveData, local field
        // 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag after mapBindings has read it; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which lies in both 0x7 and 0x6, so the first executeBindings runs both
        // blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone already reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start as all ones, so a new binding counts as pending until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obrarix.wrapper.account.BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.state.SettingsPushesViewModel) variable);
        }
        else {
            // false tells the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.account.state.SettingsPushesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new view model reruns both blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obrarix.wrapper.account.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only BR._all, sent when the LiveData value changes, sets 0x1. Since 0x1 & 0x6 is
                // 0, only the hint block reruns.
                if (fieldId == com.obrarix.wrapper.account.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setViewModel during this pass does not switch view models midway; the
        // click lambda captures this copy.
        com.obrarix.wrapper.account.state.SettingsPushesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> enabled = viewModel != null ? viewModel.isSystemNotificationEnabled() : null;
            // Observes the new LiveData at local id 0, or stops observing when it is null, so a
            // value change reaches onFieldChange.
            updateLiveDataRegistration(0, enabled);
            // The hint and button show unless the value is exactly TRUE; a null LiveData or a null
            // value shows them.
            int disabledVisibility = (enabled != null && Boolean.TRUE.equals(enabled.getValue())) ? View.GONE : View.VISIBLE;
            this.pushDisabledText.setVisibility(disabledVisibility);
            this.pushSystemSettingsButton.setVisibility(disabledVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model hides every switch group.
            boolean importantNews = viewModel != null && viewModel.getShowImportantNewsSwitch();
            boolean myLocation = viewModel != null && viewModel.getShowMyLocationSwitch();
            boolean myClub = viewModel != null && viewModel.getShowMyClubSwitch();
            boolean myTopics = viewModel != null && viewModel.getShowMyTopicsSwitch();
            for (View view : new View[] {this.importantNewsSwitch, this.importantNewsDivider, this.pushImportantNewsText}) {
                view.setVisibility(importantNews ? View.VISIBLE : View.GONE);
            }
            for (View view : new View[] {this.myLocationSwitch, this.myLocationDivider, this.pushMyLocationText, this.pushMyLocationDescriptionText, this.pushSelectedLocationText}) {
                view.setVisibility(myLocation ? View.VISIBLE : View.GONE);
            }
            for (View view : new View[] {this.myClubSwitch, this.myClubDivider, this.pushMyClubText, this.pushMyClubDescriptionText, this.pushSelectedClubText}) {
                view.setVisibility(myClub ? View.VISIBLE : View.GONE);
            }
            for (View view : new View[] {this.topicSwitch, this.topicsDivider, this.pushTopicsText, this.pushTopicsDescriptionText, this.pushSelectedTopicsText}) {
                view.setVisibility(myTopics ? View.VISIBLE : View.GONE);
            }
            if (viewModel != null) {
                // Set again on each view model change, so the click always goes to the current
                // view model.
                this.pushSystemSettingsButton.setOnClickListener(v -> viewModel.navigateToSystemPushSettings(v.getContext()));
            } else {
                this.pushSystemSettingsButton.setOnClickListener(null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsSystemNotificationEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
