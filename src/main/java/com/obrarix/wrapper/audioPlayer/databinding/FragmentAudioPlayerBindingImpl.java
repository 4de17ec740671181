/*
 * Binds the audio bar to an AudioPlayerViewModel. setAudioPlayerViewModel stores the model and
 * marks bit 0x4. executeBindings reads the title and isPlaying StateFlows and registers them as
 * local fields 0 and 1, then writes the title, picks the play or pause icon and wires the two
 * buttons to playPause and close. A new value from either flow arrives through onFieldChange,
 * which marks bit 0x1 or 0x2, so the next pass refreshes the text and icon without replacing the
 * click listeners.
 */
package com.obrarix.wrapper.audioPlayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the title and the two buttons; slot 0 is the root, which gives the
        // four slots passed to mapBindings.
        sViewsWithIds.put(com.obrarix.wrapper.audioPlayer.R.id.audioPlayerTitleText, 1);
        sViewsWithIds.put(com.obrarix.wrapper.audioPlayer.R.id.audioPlayerPlayPauseButton, 2);
        sViewsWithIds.put(com.obrarix.wrapper.audioPlayer.R.id.audioPlayerCloseButton, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed StateFlow, matching the ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for all bindings; it lies inside both masks of executeBindings, so
                // the first pass sets the text, the icon and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obrarix.wrapper.audioPlayer.BR.audioPlayerViewModel == variableId) {
            setAudioPlayerViewModel((com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioPlayerViewModel(@Nullable com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel AudioPlayerViewModel) {
        this.mAudioPlayerViewModel = AudioPlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obrarix.wrapper.audioPlayer.BR.audioPlayerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with id _all marks a bit and returns true, which allows a rebind;
        // any other id or local field is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == com.obrarix.wrapper.audioPlayer.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == com.obrarix.wrapper.audioPlayer.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel audioPlayerViewModel = mAudioPlayerViewModel;
        // Mask 0xf reacts to every bit, and registration is redone with the current flows, which
        // are null when there is no model.
        if ((dirtyFlags & 0xfL) != 0) {
            kotlinx.coroutines.flow.StateFlow<String> title = audioPlayerViewModel != null ? audioPlayerViewModel.getTitle() : null;
            kotlinx.coroutines.flow.StateFlow<Boolean> isPlaying = audioPlayerViewModel != null ? audioPlayerViewModel.isPlaying() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isPlaying);
            this.audioPlayerTitleText.setText(title != null ? title.getValue() : null);
            // Only a non-null flow holding TRUE shows the pause icon; a null model, a null value
            // or FALSE shows the play icon.
            boolean playing = isPlaying != null && Boolean.TRUE.equals(isPlaying.getValue());
            this.audioPlayerPlayPauseButton.setImageResource(playing ? com.obrarix.wrapper.audioPlayer.R.drawable.ic_audio_pause : com.obrarix.wrapper.audioPlayer.R.drawable.ic_audio_play);
        }
        // Mask 0xc skips changes that come only from the flows: a title update sets 0x1, and 0x1 &
        // 0xc is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            if (audioPlayerViewModel != null) {
                this.audioPlayerPlayPauseButton.setOnClickListener(v -> audioPlayerViewModel.playPause());
                this.audioPlayerCloseButton.setOnClickListener(v -> audioPlayerViewModel.close());
            } else {
                // Without a model the buttons get no listener, so taps do nothing.
                this.audioPlayerPlayPauseButton.setOnClickListener(null);
                this.audioPlayerCloseButton.setOnClickListener(null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayerViewModelTitle
        flag 1 (0x2L): audioPlayerViewModelIsPlaying
        flag 2 (0x4L): audioPlayerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
