/*
 * Concrete binding for the ad page: it maps the inflated tree into 22 indexed slots, wires five
 * click listeners to view-model actions, and shows or hides the login row from
 * viewModel.showLoginOnOnboarding(). Changes set bits in mDirtyFlags under the object's lock;
 * executeBindings snapshots and clears those bits, applies only the parts whose bits are set, then
 * runs the included ad-information binding. Each generated OnClickListener is built with this
 * binding and a source id that _internalCallbackOnClick switches on.
 */
package com.obrarix.wrapper.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.onboarding.BR;
import com.obrarix.wrapper.onboarding.R;

public class FragmentOnboardingAdPageBindingImpl extends FragmentOnboardingAdPageBinding implements com.obrarix.wrapper.onboarding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 2 (the inner ConstraintLayout), and the included layout's
        // root takes slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[] {"fragment_onboarding_ad_part_information"},
            new int[] {7},
            new int[] {R.layout.fragment_onboarding_ad_part_information});
        // Views that have ids but no expressions get slots 8 to 21; slots 0 to 6 are the bound
        // views and slot 7 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.alreadyPurchasedCardView, 9);
        sViewsWithIds.put(R.id.alreadyPurchasedTextView, 10);
        sViewsWithIds.put(R.id.yellowDivider, 11);
        sViewsWithIds.put(R.id.loginIcon, 12);
        sViewsWithIds.put(R.id.loginTextView, 13);
        sViewsWithIds.put(R.id.plusCardView, 14);
        sViewsWithIds.put(R.id.titleContinueRpText, 15);
        sViewsWithIds.put(R.id.underlineContinueRp, 16);
        sViewsWithIds.put(R.id.withAdsCardView, 17);
        sViewsWithIds.put(R.id.titleContinueAdTitleText, 18);
        sViewsWithIds.put(R.id.underlineContinueAd, 19);
        sViewsWithIds.put(R.id.adExplanationTitleText, 20);
        sViewsWithIds.put(R.id.adExplanationText, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOnboardingAdPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an Object[22] indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingAdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included binding, watched as local field 0 in onFieldChange. The
        // casts follow the slot table, e.g. slot 5 is acceptButton and slot 3 is offerButton.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingAdPartInformationBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Bound views have their tags reset to null once they are stored.
        this.acceptButton.setTag(null);
        this.alreadyPurchasedLayout.setTag(null);
        this.dataPrivacyText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.offerButton.setTag(null);
        this.titleContinueAdText.setTag(null);
        // Registers the included binding as a child; its change callbacks arrive through
        // onFieldChange with id 0.
        setContainedBinding(this.viewAdInformation);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obrarix.wrapper.onboarding.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.obrarix.wrapper.onboarding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.obrarix.wrapper.onboarding.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obrarix.wrapper.onboarding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obrarix.wrapper.onboarding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and computes
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 means "rebind everything", and the 0x6 mask
                // in executeBindings includes it, so both the listener and view-model branches
                // run.
                mDirtyFlags = 0x4L;
        }
        // The child binding is invalidated too, so its own views are refreshed on the next pass.
        viewAdInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any set bit here or any pending work in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAdInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the visibility and child propagation branches but not listener
            // attachment, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        viewAdInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewAdInformation; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAdInformation((com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingAdPartInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAdInformation(com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingAdPartInformationBinding ViewAdInformation, int fieldId) {
        // Only a change to the whole included binding (_all) sets bit 0x1 and reports a change;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change made while bindings run sets fresh
        // bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXUtilsBoolVMShowLoginOnOnboardingSafe = false;
        com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel viewModel = mViewModel;
        boolean androidXUtilsBoolVMShowLoginOnOnboarding = false;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelShowLoginOnOnboardingViewGONEViewVISIBLE = 0;

        // True when the view model was set (0x2) or everything was invalidated (0x4); e.g. after
        // setViewModel, 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the flag false, so the login row ends up GONE.
                if (viewModel != null) {
                    // read viewModel.showLoginOnOnboarding
                    androidXUtilsBoolVMShowLoginOnOnboarding = viewModel.showLoginOnOnboarding();
                }
            // Records the chosen branch in the local copy: 0x10 for visible, 0x8 for gone.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXUtilsBoolVMShowLoginOnOnboarding) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoginOnOnboarding)
            androidXUtilsBoolVMShowLoginOnOnboardingSafe = androidx.databinding.ViewDataBinding.safeUnbox(androidXUtilsBoolVMShowLoginOnOnboarding);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoginOnOnboarding) ? View.VISIBLE : View.GONE
            androidXDatabindingViewDataBindingSafeUnboxViewModelShowLoginOnOnboardingViewGONEViewVISIBLE = ((androidXUtilsBoolVMShowLoginOnOnboardingSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.acceptButton.setOnClickListener(mCallback4);
            this.alreadyPurchasedLayout.setOnClickListener(mCallback1);
            this.dataPrivacyText.setOnClickListener(mCallback5);
            this.offerButton.setOnClickListener(mCallback2);
            this.titleContinueAdText.setOnClickListener(mCallback3);
        }
        // The view model is passed to the included binding on the same condition, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.alreadyPurchasedLayout.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelShowLoginOnOnboardingViewGONEViewVISIBLE);
            this.viewAdInformation.setViewModel(viewModel);
        }
        // The child's pending bindings run after this binding's, so it sees the view model set
        // just above.
        executeBindingsOn(viewAdInformation);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Dispatches on the id given to each listener in the constructor.
            if (sourceId == 1) {
                {
                    // Actions that need a Context take the root view's context.
                    viewModel.onLoginClicked(this.getRoot().getContext());
                }
            }
            else if (sourceId == 2) {
                {
                    viewModel.onToOfferClicked();
                }
            }
            else if (sourceId == 3) {
                {
                    viewModel.onTermsClicked(this.getRoot().getContext());
                }
            }
            else if (sourceId == 4) {
                {
                    viewModel.onAcceptCLicked();
                }
            }
            else if (sourceId == 5) {
                {
                    viewModel.onDataPrivacyClicked(this.getRoot().getContext());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAdInformation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showLoginOnOnboarding ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showLoginOnOnboarding ? View.VISIBLE : View.GONE
    flag mapping end*/
}
