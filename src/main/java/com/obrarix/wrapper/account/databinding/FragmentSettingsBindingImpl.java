/*
 * Concrete binding for the main settings layout: it unpacks the mapped view array into the
 * parent's fields, shows the version text obtained from the view model, and attaches five click
 * listeners. Clicks pass through numbered callbacks to _internalCallbackOnClick. That method calls
 * navigateToSettingsAppearance, navigateToSettingsConsent or restoreInAppPurchase on whatever view
 * model is set at that moment, and each option's icon and text share one action. Setters mark bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes the bits to decide whether to
 * refresh the text, the listeners or both.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.BR;
import com.obrarix.wrapper.account.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two dividers are found by id, in slots 7 and 8; slots 0 to 6 hold the root and the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionAppearanceDivider, 7);
        sViewsWithIds.put(R.id.optionConsentDivider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Field numbers differ from source ids: mCallback3 and mCallback4 are ids 1 and 2, mCallback5
     * and mCallback6 are 3 and 4, and mCallback7 is 5.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills a 9-slot array, slots 0 to 8.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot map: 1 appearance text, 2 appearance icon, 3 consent text, 4 consent icon, 5 restore
     * button, 6 version text, 7 and 8 dividers.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.appVersionTextText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionAppearanceIcon.setTag(null);
        this.optionAppearanceText.setTag(null);
        this.optionConsentIcon.setTag(null);
        this.optionConsentText.setTag(null);
        this.restoreIAPButton.setTag(null);
        // Records this binding on the root view so a later lookup for it can find the binding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    /**
     * Sets 0x2 alone. That bit is enough for everything, since the text is tested with mask 0x3
     * and the listeners with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel returns false; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.state.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes the version text on the next pass without reattaching listeners; null is
     * accepted and clears that text.
     */
    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.account.state.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so it always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Flags are swapped out under the setters' lock, so a concurrent setter's bit survives for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.account.state.SettingsViewModel viewModel = mViewModel;
        // Stays null when there is no view model, and that null is what the text view receives.
        java.lang.String viewModelGetVersionTextGetRo = null;

        // Mask 0x3 covers both a view-model change and a full invalidation. Example: after
        // setViewModel the flags are 0x1, so 0x1 & 0x3 = 1 recomputes the text, while 0x1 & 0x2 =
        // 0 leaves the listeners alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // The version text is asked for with the root view's Context.
                if (viewModel != null) {
                    // read viewModel.getVersionText(getRoot().getContext())
                    viewModelGetVersionTextGetRo = viewModel.getVersionText(getRoot().getContext());
                }
        }
        // Same mask as the read above, so the text view is updated whenever the text was
        // recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionTextText, viewModelGetVersionTextGetRo);
        }
        // Listeners are attached only on a full invalidation, since they read mViewModel when
        // clicked rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optionAppearanceIcon.setOnClickListener(mCallback4);
            this.optionAppearanceText.setOnClickListener(mCallback3);
            this.optionConsentIcon.setOnClickListener(mCallback6);
            this.optionConsentText.setOnClickListener(mCallback5);
            this.restoreIAPButton.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId is the number given to each listener: 1 and 2 appearance, 3 and 4 consent, 5
     * restore. Other ids match no case and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToSettingsAppearance();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToSettingsAppearance();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToSettingsConsent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToSettingsConsent();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.restoreInAppPurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
