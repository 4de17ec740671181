/*
 * Binds the register screen to a RegisterViewModel. Four clickable views send clicks into the view
 * model, and the view model decides whether the fourth bullet's image and text are shown. The
 * constructor maps 15 views, wraps each clickable view in an OnClickListener with a source id, and
 * calls invalidateAll. executeBindings then sets the bullet visibility whenever the model changed
 * or a full refresh is pending, and attaches listeners only on a full refresh. Clicks come back
 * through _internalCallbackOnClick, which calls the current view model; the dirty-flag word is
 * guarded by synchronized(this) in each method that reads or changes it.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.account.BR;
import com.obrarix.wrapper.account.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-mapped views take slots 7 to 14: the headline texts and the first three bullets, none of
     * which this binding changes. Slots 0 to 6 (the root, the fourth bullet, the button, the
     * continue text and the two close views) are the ones this class clears and binds.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registerHeadlineText, 7);
        sViewsWithIds.put(R.id.registerSubHeadlineText, 8);
        sViewsWithIds.put(R.id.bullet1Image, 9);
        sViewsWithIds.put(R.id.registerBullet1Text, 10);
        sViewsWithIds.put(R.id.bullet2Image, 11);
        sViewsWithIds.put(R.id.registerBullet2Text, 12);
        sViewsWithIds.put(R.id.bullet3Image, 13);
        sViewsWithIds.put(R.id.registerBullet3Text, 14);
    }

    /**
     * 0x1 marks a view-model change and 0x2 a full refresh. executeBindings tests 0x3 for the
     * visibility step and 0x2 for the listener step.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener registerButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener registerContinueWithoutRegisterTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeTextViewClickListener;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, numbered 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters. For example, bullet4Image is slot
        // 1 and registerBullet4Text is slot 2, while bullets 1 to 3 come from the id map at slots
        // 9 to 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are reset only on the views bound here, not on the id-mapped ones.
        this.bullet4Image.setTag(null);
        this.closeIcon.setTag(null);
        this.closeTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerBullet4Text.setTag(null);
        this.registerButton.setTag(null);
        this.registerContinueWithoutRegisterText.setTag(null);
        setRootTag(root);
        // listeners
        registerButtonClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        closeTextViewClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 4);
        registerContinueWithoutRegisterTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 2);
        closeIconClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone passes both tests in executeBindings
                // (0x2 & 0x3 is nonzero).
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
        // Returns true only for BR.viewModel; other ids return false. A value of the wrong class
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.state.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.account.state.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so a pending full refresh is kept. The 0x1 bit alone re-runs the visibility step
            // but not the listener step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.account.state.RegisterViewModel viewModel = mViewModel;
        boolean viewModelShowBullet4AndroidContentContextNull = false;
        int viewModelShowBullet4ViewVISIBLEViewGONE = 0;

        // Either bit means the view model may have changed. Example: after setViewModel,
        // dirtyFlags is 0x1; 0x1 & 0x3 = 0x1, so visibility is recomputed, while 0x1 & 0x2 = 0
        // skips the listener block.
        if ((dirtyFlags & 0x3L) != 0) {



                // showBullet4 receives the root view's Context. With no view model the flag stays
                // false, so the fourth bullet becomes GONE and takes no layout space.
                if (viewModel != null) {
                    // read viewModel.showBullet4(getRoot().getContext())
                    viewModelShowBullet4AndroidContentContextNull = viewModel.showBullet4(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowBullet4AndroidContentContextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.showBullet4(getRoot().getContext()) ? View.VISIBLE : View.GONE
                viewModelShowBullet4ViewVISIBLEViewGONE = ((viewModelShowBullet4AndroidContentContextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies one value to both the image and the text, so the two parts of the fourth bullet
        // always share visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bullet4Image.setVisibility(viewModelShowBullet4ViewVISIBLEViewGONE);
            this.registerBullet4Text.setVisibility(viewModelShowBullet4ViewVISIBLEViewGONE);
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(closeIconClickListener);
            this.closeTextView.setOnClickListener(closeTextViewClickListener);
            this.registerButton.setOnClickListener(registerButtonClickListener);
            this.registerContinueWithoutRegisterText.setOnClickListener(registerContinueWithoutRegisterTextClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrarix.wrapper.account.state.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, every click is a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Cases 3 and 4 (close icon and close text) both call closePaywall; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegisterClicked();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.closePaywall();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinueWithoutRegisterClicked();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.closePaywall();
                }
                break;
            }
        }
    }
}
