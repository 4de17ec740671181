/*
 * Concrete binding for the appearance settings layout: it maps the view tree into an array, hands
 * the views to the parent's final fields, and attaches six click listeners. Each listener carries
 * a numeric source id and calls back into _internalCallbackOnClick. That method reads mViewModel
 * at click time and calls onSystemClicked, onLightClicked or onDarkClicked, and an option's label
 * and radio button trigger the same action. mDirtyFlags is the state shared by the setters and
 * executeBindings: setters set bits under a lock and request a rebind, and executeBindings takes
 * the bits and clears them before touching views.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.BR;
import com.obrarix.wrapper.account.R;

public class FragmentSettingsAppearanceBindingImpl extends FragmentSettingsAppearanceBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a binding tag, each with the array slot it goes into;
     * the three dividers take slots 7, 8 and 9, after slots 0 to 6, which hold the root and the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionSystemDivider, 7);
        sViewsWithIds.put(R.id.optionLightDivider, 8);
        sViewsWithIds.put(R.id.optionDarkDivider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * The number in a field name is not its source id: mCallback34 and mCallback35 are ids 1 and
     * 2, mCallback36 and mCallback37 are 3 and 4, mCallback38 and mCallback39 are 5 and 6. Only
     * the ids matter to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings walks root and fills a 10-slot array, slots 0 to 9, which the private
     * constructor then unpacks.
     */
    public FragmentSettingsAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot map: 1 system label, 2 system radio, 3 light label, 4 light radio, 5 dark label, 6 dark
     * radio, 7 to 9 the dividers. The local field count is 0 because no observable fields are
     * watched, which is also why onFieldChange has no cases.
     */
    private FragmentSettingsAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // After mapping, the tags that located these views are cleared; the dividers were found by
        // id and are not touched.
        this.darkRadioButton.setTag(null);
        this.lightRadioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionDarkText.setTag(null);
        this.optionLightText.setTag(null);
        this.optionSystemText.setTag(null);
        this.systemRadioButton.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view can return it.
        setRootTag(root);
        // listeners
        mCallback38 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 5);
        mCallback39 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, because the first executeBindings attaches them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 alone. Dropping 0x1 loses nothing, because
     * executeBindings tests only 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the bits.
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
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable is not
     * part of this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.state.SettingsAppearanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes later clicks do nothing. Bit 0x1 marks the change,
     * notifyPropertyChanged informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.account.state.SettingsAppearanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is nothing to react to, so it always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the same lock the setters use, so a setter that runs
     * during this pass leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation; a view-model change alone skips
        // this, since the handlers read mViewModel when clicked. Example: the constructor leaves
        // 0x2, so the first pass attaches all six; a later setViewModel leaves 0x1, and 0x1 & 0x2
        // = 0 attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.darkRadioButton.setOnClickListener(mCallback39);
            this.lightRadioButton.setOnClickListener(mCallback37);
            this.optionDarkText.setOnClickListener(mCallback38);
            this.optionLightText.setOnClickListener(mCallback36);
            this.optionSystemText.setOnClickListener(mCallback34);
            this.systemRadioButton.setOnClickListener(mCallback35);
        }
    }
    /**
     * sourceId is the number given to the listener when it was built: 1 and 2 system, 3 and 4
     * light, 5 and 6 dark. Any other id matches no case and nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it was set to null, is dropped
                // here without error.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLightClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLightClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDarkClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.SettingsAppearanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDarkClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
