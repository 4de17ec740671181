/*
 * Concrete binding for the main layout: it locates the inflated views by slot index, wires the two
 * included layouts as child bindings, and tracks pending work in a bit set of dirty flags. Setters
 * and child change callbacks set bits and request a rebind. executeBindings later reads and clears
 * those bits under the object lock and pushes the audio player view model down into the bottom
 * sheet binding. Invalidation, pending-binding checks and the lifecycle owner are forwarded to
 * both children, so they stay in step with this binding.
 */
package com.obrarix.wrapper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ga.newsapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: slot 0 is the root, slots 1 and 2 are the containers
        // holding the includes, slots 3 and 4 are the included bindings, and slots 5 to 9 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside the view at slot 1 and its binding lands in slot
        // 3; in the same way, the audio player inside slot 2 goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"part_default_toolbar"},
            new int[] {3},
            new int[] {R.layout.part_default_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_audio_player"},
            new int[] {4},
            new int[] {R.layout.fragment_audio_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.R.id.nav_host_fragment_container, 5);
        sViewsWithIds.put(com.obrarix.wrapper.R.id.adContainer, 6);
        sViewsWithIds.put(com.obrarix.wrapper.R.id.closeAdIcon, 7);
        sViewsWithIds.put(com.obrarix.wrapper.R.id.bottomNavigation, 8);
        sViewsWithIds.put(com.obrarix.wrapper.R.id.composeDialogContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observed-field ids 0 and 1, which onFieldChange maps to the audio
        // player binding and the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.obrarix.wrapper.audioPlayer.databinding.FragmentAudioPlayerBinding) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.obrarix.wrapper.common.databinding.PartDefaultToolbarBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.core.view.insets.ProtectionLayout) bindings[0]
            );
        // Marks the included binding as contained by this one, so its rebinds run from this
        // binding's pass instead of being scheduled on their own.
        setContainedBinding(this.audioPlayerBottomSheet);
        // Clears the tag that was used to find this view while the tree was mapped.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.defaultToolbar);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.protectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets this binding's own flags to the single full-refresh bit 0x10, which replaces the
     * all-ones start value. It then invalidates both children before requesting a rebind, so one
     * pass refreshes the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        defaultToolbar.invalidateAll();
        audioPlayerBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; any set bit means a pass is due even
            // when both children are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        if (audioPlayerBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two below returns false, which tells the caller that this layout
        // declares no such variable; a known id given an object of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((com.obrarix.wrapper.ui.state.MainViewModel) variable);
        }
        // 1: audioPlayerViewModel
        else if (1 == variableId) {
            setAudioPlayerViewModel((com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.ui.state.MainViewModel ViewModel) {
        // Stores the reference only; unlike the audio player setter, it sets no dirty bit and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setAudioPlayerViewModel(@Nullable com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel AudioPlayerViewModel) {
        this.mAudioPlayerViewModel = AudioPlayerViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass forward this model to the bottom sheet, and
            // notifyPropertyChanged(1) then tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings, so their observed expressions follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
        audioPlayerBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the count fixed in the constructor: 0 is the audio player sheet and 1 is
        // the toolbar; a true result marks this binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioPlayerBottomSheet((com.obrarix.wrapper.audioPlayer.databinding.FragmentAudioPlayerBinding) object, fieldId);
            case 1 :
                return onChangeDefaultToolbar((com.obrarix.wrapper.common.databinding.PartDefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlayerBottomSheet(com.obrarix.wrapper.audioPlayer.databinding.FragmentAudioPlayerBinding AudioPlayerBottomSheet, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Sets bit 0x1; specific property ids are ignored and return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.obrarix.wrapper.common.databinding.PartDefaultToolbarBinding DefaultToolbar, int fieldId) {
        if (fieldId == 0) {
            // Sets bit 0x2 under the same rule as the audio player callback.
            synchronized(this) {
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
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel audioPlayerViewModel = mAudioPlayerViewModel;
        // The mask 0x18 combines the view-model bit 0x8 and the full-refresh bit 0x10. For
        // example, flags of 0x8 give 0x8 & 0x18 = 0x8, so the model is pushed down; flags of 0x2
        // from a toolbar change give 0, so only the child passes below run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.audioPlayerBottomSheet.setAudioPlayerViewModel(audioPlayerViewModel);
        }
        // The child passes run after the model is handed down, so the audio player sheet binds
        // against the value just set.
        executeBindingsOn(defaultToolbar);
        executeBindingsOn(audioPlayerBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayerBottomSheet
        flag 1 (0x2L): defaultToolbar
        flag 3 (0x8L): audioPlayerViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
