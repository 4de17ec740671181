/*
 * Binds the onboarding start page and routes skip button clicks to the view model. The constructor
 * maps the views, creates one click callback with source id 1 and calls invalidateAll.
 * invalidateAll sets bit 0x2, so the first executeBindings pass installs that callback on
 * skipButton. setViewModel marks bit 0x1 and requests a rebind, but the binding pass never reads
 * the model. Instead, _internalCallbackOnClick reads mViewModel when the button is clicked, so the
 * latest model always receives the click.
 */
package com.obrarix.wrapper.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.onboarding.BR;
import com.obrarix.wrapper.onboarding.R;

public class FragmentOnboardingStartPageBindingImpl extends FragmentOnboardingStartPageBinding implements com.obrarix.wrapper.onboarding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is skipButton. The button has no entry here, and
        // mapBindings locates it through the view tag it carries for its binding. The id-mapped
        // views fill slots 2 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.bullet1Image, 5);
        sViewsWithIds.put(R.id.bullet1, 6);
        sViewsWithIds.put(R.id.bullet2Image, 7);
        sViewsWithIds.put(R.id.bullet2, 8);
        sViewsWithIds.put(R.id.bullet3Image, 9);
        sViewsWithIds.put(R.id.bullet3, 10);
        sViewsWithIds.put(R.id.bullet4Image, 11);
        sViewsWithIds.put(R.id.bullet4, 12);
        sViewsWithIds.put(R.id.chiefEditorImage, 13);
        sViewsWithIds.put(R.id.chiefEditorSignature, 14);
        sViewsWithIds.put(R.id.chiefEditorName, 15);
        sViewsWithIds.put(R.id.chiefEditorDescription, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public FragmentOnboardingStartPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers the root, the skip button and the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bullet1
        // comes from slot 6 and bullet1Image from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the button have their view tags reset to null once they have been located.
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obrarix.wrapper.onboarding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the condition executeBindings checks before
                // installing the click listener.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. notifyPropertyChanged then notifies observers of
            // the @Bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside one lock. A change that arrives during the pass
            // therefore sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel viewModel = mViewModel;
        // The listener is set only on a full invalidation, not on model changes. It does not need
        // to change with the model, because the callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.skipButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the check and the call use the same reference.
        // When no model has been set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
