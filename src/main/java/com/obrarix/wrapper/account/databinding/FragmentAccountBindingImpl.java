/*
 * Connects the account screen layout to an AccountViewModel and a SettingsContactViewModel. The
 * constructor maps the views, wraps this object in one click listener per clickable view, and
 * forces a full bind. Each model setter, and each change of the observed loading LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and writes only what they cover: progress bar visibility from the loading
 * LiveData, synchronisation row visibility from the account model, and, on a full bind, every
 * click listener. Clicks come back through _internalCallbackOnClick, which dispatches on the
 * listener's id to whichever model is set at click time.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.BR;
import com.obrarix.wrapper.account.R;

/**
 * Implements the Listener callback so each OnClickListener wrapper built in the constructor can
 * hand a click back to this binding together with its numeric id.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings places views using only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 29 to 48 of the bindings array. None of these views is touched by
        // executeBindings or the constructor; they are only handed to the parent constructor as
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginText, 29);
        sViewsWithIds.put(R.id.loginButtonDivider, 30);
        sViewsWithIds.put(R.id.optionBookmarksDivider, 31);
        sViewsWithIds.put(R.id.optionReadDivider, 32);
        sViewsWithIds.put(R.id.optionPersonalizationDivider, 33);
        sViewsWithIds.put(R.id.optionPushesDivider, 34);
        sViewsWithIds.put(R.id.titleSettingsText, 35);
        sViewsWithIds.put(R.id.optionAppSettingsDivider, 36);
        sViewsWithIds.put(R.id.optionContactDivider, 37);
        sViewsWithIds.put(R.id.optionFaqDivider, 38);
        sViewsWithIds.put(R.id.optionRecommendDivider, 39);
        sViewsWithIds.put(R.id.optionImprintDivider, 40);
        sViewsWithIds.put(R.id.optionPrivacyDivider, 41);
        sViewsWithIds.put(R.id.optionAgbDivider, 42);
        sViewsWithIds.put(R.id.deleteAccount, 43);
        sViewsWithIds.put(R.id.changeApiSwitch, 44);
        sViewsWithIds.put(R.id.articleIdInput, 45);
        sViewsWithIds.put(R.id.searchArticleButton, 46);
        sViewsWithIds.put(R.id.indexPageIdInput, 47);
        sViewsWithIds.put(R.id.searchIndexPageButton, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN wraps this binding with source id N minus 7, so mCallback8 carries id 1 and
     * mCallback33 carries id 26. The field numbers therefore do not match the case labels in
     * _internalCallbackOnClick; trace through the constructor's id arguments instead.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills a 49-slot array, indexes 0 to 48, from the view tree under root, using
     * sViewsWithIds for slots 29 to 48. The private constructor then casts each slot to its view
     * type.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields. It matches the single LiveData
     * registered at index 0 in executeBindings and handled by case 0 of onFieldChange. If that
     * count and those indexes change, they must change together. Each cast must match the view
     * type at its slot; a layout that puts a different view type there fails here with
     * ClassCastException.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[45]
            , (androidx.appcompat.widget.SwitchCompat) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[47]
            , (android.widget.ProgressBar) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tag on each bound view in slots 0 to 28, the root included, once mapping has
        // used them. The id-only views in slots 29 to 48 keep whatever tag they had.
        this.loadingProgressBar.setTag(null);
        this.loginButton.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionAgbIcon.setTag(null);
        this.optionAgbText.setTag(null);
        this.optionAppSettingsIcon.setTag(null);
        this.optionAppSettingsText.setTag(null);
        this.optionBookmarksIcon.setTag(null);
        this.optionBookmarksText.setTag(null);
        this.optionContactIcon.setTag(null);
        this.optionContactText.setTag(null);
        this.optionFaqIcon.setTag(null);
        this.optionFaqText.setTag(null);
        this.optionImprintIcon.setTag(null);
        this.optionImprintText.setTag(null);
        this.optionPersonalizationIcon.setTag(null);
        this.optionPersonalizationText.setTag(null);
        this.optionPrivacyIcon.setTag(null);
        this.optionPrivacyText.setTag(null);
        this.optionPushesIcon.setTag(null);
        this.optionPushesText.setTag(null);
        this.optionReadIcon.setTag(null);
        this.optionReadText.setTag(null);
        this.optionRecommendIcon.setTag(null);
        this.optionRecommendText.setTag(null);
        this.optionSynchronisationDivider.setTag(null);
        this.optionSynchronisationIcon.setTag(null);
        this.optionSynchronisationText.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 20);
        // Listeners are built once here and reused for the binding's life. executeBindings
        // attaches them only when flag 0x8 is set, so they reach the views on the first bind and
        // again after any invalidateAll.
        mCallback15 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 12);
        mCallback30 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 23);
        mCallback16 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 21);
        mCallback12 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 17);
        mCallback32 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 25);
        mCallback9 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 24);
        mCallback17 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 18);
        mCallback13 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 26);
        mCallback29 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 22);
        mCallback8 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 19);
        mCallback10 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 15);
        mCallback18 = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 11);
        // The field starts with all bits set by its initializer; this call replaces them with just
        // 0x8. That still yields a full first bind, because both masks used in executeBindings,
        // 0xb and 0xc, include 0x8.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x8 under the lock, then asks for a rebind. Any
     * pending per-field bits are lost, but 0x8 already re-runs every block, the listener block
     * included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, without checking whether those bits
     * would change any view.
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
     * Routes a BR variable id to the matching typed setter. It returns false for any other id so a
     * caller can tell the variable does not belong to this layout. A value of the wrong type
     * throws ClassCastException at the cast. A null passes through and clears that model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.settingsContactViewModel == variableId) {
            setSettingsContactViewModel((com.obrarix.wrapper.account.state.SettingsContactViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.state.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the contact model and sets flag 0x2, so the next pass re-reads isLoading from the new
     * model. It then notifies observers of this bindable property and requests a rebind. No view
     * changes here; that waits for executeBindings.
     */
    @Override
    public void setSettingsContactViewModel(@Nullable com.obrarix.wrapper.account.state.SettingsContactViewModel SettingsContactViewModel) {
        this.mSettingsContactViewModel = SettingsContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingsContactViewModel);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with flag 0x4, which re-runs only the synchronisation block. The
     * progress bar and the listeners are not recomputed for a new account model.
     */
    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.account.state.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. Only local field 0, the isLoading LiveData
     * registered in executeBindings, is observed here, so any other index returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsContactViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For the whole-object id BR._all, it marks flag 0x1 under the lock and returns true so a
     * rebind is scheduled. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeSettingsContactViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsContactViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them inside one locked block. A change that arrives during
     * the pass sets fresh bits and triggers another pass instead of being lost. Both models are
     * read into locals once, so the pass works on one consistent pair even if a setter runs on
     * another thread meanwhile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean settingsContactViewModelIsLoadingGetValue = null;
        int viewModelSynchronisationViewVISIBLEViewGONE = 0;
        int settingsContactViewModelIsLoadingViewModelSynchronisationViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.account.state.SettingsContactViewModel settingsContactViewModel = mSettingsContactViewModel;
        boolean viewModelShowSynchronisation = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsContactViewModelIsLoading = null;
        com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;

        // The mask 0xb is 0x1 | 0x2 | 0x8. The loading value is re-read when the LiveData changed,
        // when the contact model was replaced, or on a full bind.
        if ((dirtyFlags & 0xbL) != 0) {


                // With no contact model the LiveData local stays null.
                if (settingsContactViewModel != null) {
                    // read settingsContactViewModel.isLoading
                    settingsContactViewModelIsLoading = settingsContactViewModel.isLoading();
                }
            // Registers the current isLoading LiveData at local index 0, replacing any earlier
            // registration at that index. A replaced model's LiveData therefore no longer drives
            // onFieldChange.
            updateLiveDataRegistration(0, settingsContactViewModelIsLoading);


                // If there is no LiveData, or its value is null, the value stays null and
                // safeUnbox turns it into false, which gives View.GONE. For example, isLoading
                // holding true gives View.VISIBLE, while an unset model gives View.GONE.
                if (settingsContactViewModelIsLoading != null) {
                    // read settingsContactViewModel.isLoading.getValue()
                    settingsContactViewModelIsLoadingGetValue = settingsContactViewModelIsLoading.getValue();
                }


                // read ViewModelBooleanSafeUnbox(settingsContactViewModel.isLoading.getValue())
                settingsContactViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsContactViewModelIsLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(settingsContactViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ViewModelBooleanSafeUnbox(settingsContactViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                settingsContactViewModelIsLoadingViewModelSynchronisationViewVISIBLEViewGONE = ((settingsContactViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0xc is 0x4 | 0x8, so the synchronisation flag is re-read only when a new
        // AccountViewModel is set or on a full bind. getShowSynchronisation is a plain call, not
        // an observed field. A later change inside the same model reaches the views only after
        // setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0xcL) != 0) {


                // With no AccountViewModel the flag stays false, so the whole synchronisation row
                // is set to View.GONE.
                if (viewModel != null) {
                    // read viewModel.getShowSynchronisation()
                    viewModelShowSynchronisation = viewModel.getShowSynchronisation();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelShowSynchronisation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.getShowSynchronisation() ? View.VISIBLE : View.GONE
                viewModelSynchronisationViewVISIBLEViewGONE = ((viewModelShowSynchronisation) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes the progress bar visibility under the same mask used to compute it. The local
        // starts at 0, which equals View.VISIBLE, so writing it under any other condition could
        // show the bar with an uncomputed value.
        if ((dirtyFlags & 0xbL) != 0) {

            this.loadingProgressBar.setVisibility(settingsContactViewModelIsLoadingViewModelSynchronisationViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full bind (flag 0x8). Each option row wires its text
        // and its icon to separate listeners that lead to the same action. For example,
        // optionBookmarksText gets mCallback9 (id 2) and optionBookmarksIcon gets mCallback10 (id
        // 3), and both end in navigateToBookmark.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback8);
            this.logoutButton.setOnClickListener(mCallback33);
            this.optionAgbIcon.setOnClickListener(mCallback32);
            this.optionAgbText.setOnClickListener(mCallback31);
            this.optionAppSettingsIcon.setOnClickListener(mCallback20);
            this.optionAppSettingsText.setOnClickListener(mCallback19);
            this.optionBookmarksIcon.setOnClickListener(mCallback10);
            this.optionBookmarksText.setOnClickListener(mCallback9);
            this.optionContactIcon.setOnClickListener(mCallback22);
            this.optionContactText.setOnClickListener(mCallback21);
            this.optionFaqIcon.setOnClickListener(mCallback24);
            this.optionFaqText.setOnClickListener(mCallback23);
            this.optionImprintIcon.setOnClickListener(mCallback28);
            this.optionImprintText.setOnClickListener(mCallback27);
            this.optionPersonalizationIcon.setOnClickListener(mCallback14);
            this.optionPersonalizationText.setOnClickListener(mCallback13);
            this.optionPrivacyIcon.setOnClickListener(mCallback30);
            this.optionPrivacyText.setOnClickListener(mCallback29);
            this.optionPushesIcon.setOnClickListener(mCallback16);
            this.optionPushesText.setOnClickListener(mCallback15);
            this.optionReadIcon.setOnClickListener(mCallback12);
            this.optionReadText.setOnClickListener(mCallback11);
            this.optionRecommendIcon.setOnClickListener(mCallback26);
            this.optionRecommendText.setOnClickListener(mCallback25);
            this.optionSynchronisationIcon.setOnClickListener(mCallback18);
            this.optionSynchronisationText.setOnClickListener(mCallback17);
        }
        // Divider, icon and text of the synchronisation row share one visibility value, so the row
        // shows or hides as a unit. Hiding is done through visibility alone; the icon and text
        // keep their listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.optionSynchronisationDivider.setVisibility(viewModelSynchronisationViewVISIBLEViewGONE);
            this.optionSynchronisationIcon.setVisibility(viewModelSynchronisationViewVISIBLEViewGONE);
            this.optionSynchronisationText.setVisibility(viewModelSynchronisationViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was given in the constructor. Ids pair up per option
        // row, text then icon, except 1 for login and 26 for logout. Ids 14 and 15 use the contact
        // model; every other case uses the account model. An id without a case does nothing.
        switch(sourceId) {
            // Login button (mCallback8). The model field is copied to a local before the null
            // check, so a concurrent setViewModel(null) cannot clear it between the check and the
            // call. With no model set, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    // The root view's Context is passed to the model calls that need one, such as
                    // this one.
                    viewModel.logIn(getRoot().getContext());
                }
                break;
            }
            // Ids 2 and 3 are the bookmarks text and icon; both call navigateToBookmark.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToBookmark();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToBookmark();
                }
                break;
            }
            // Ids 4 and 5 are the last-read text and icon; both call navigateToLastRead.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToLastRead();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToLastRead();
                }
                break;
            }
            // Ids 6 and 7 are the personalization text and icon.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPersonalization();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPersonalization();
                }
                break;
            }
            // Ids 8 and 9 are the pushes text and icon.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPushes();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPushes();
                }
                break;
            }
            // Ids 10 and 11 belong to the synchronisation text and icon. That row's visibility
            // follows getShowSynchronisation, so these ids fire only while the row is shown.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.onSynchronisationClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.onSynchronisationClicked();
                }
                break;
            }
            // Ids 12 and 13 are the app settings text and icon; both call navigateToSettings.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToSettings();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToSettings();
                }
                break;
            }
            // Ids 14 and 15 are the contact text and icon. They read mSettingsContactViewModel
            // rather than mViewModel, so with only the account model set, contact clicks do
            // nothing.
            case 14: {
                // localize variables for thread safety
                // settingsContactViewModel
                com.obrarix.wrapper.account.state.SettingsContactViewModel settingsContactViewModel = mSettingsContactViewModel;
                // settingsContactViewModel != null
                boolean settingsContactViewModelJavaLangObjectNull = false;
                // settingsContactViewModel != null
                settingsContactViewModelJavaLangObjectNull = (settingsContactViewModel) != (null);

                if (settingsContactViewModelJavaLangObjectNull) {



                    settingsContactViewModel.onContactClicked(getRoot().getContext());
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // settingsContactViewModel
                com.obrarix.wrapper.account.state.SettingsContactViewModel settingsContactViewModel = mSettingsContactViewModel;
                // settingsContactViewModel != null
                boolean settingsContactViewModelJavaLangObjectNull = false;
                // settingsContactViewModel != null
                settingsContactViewModelJavaLangObjectNull = (settingsContactViewModel) != (null);

                if (settingsContactViewModelJavaLangObjectNull) {



                    settingsContactViewModel.onContactClicked(getRoot().getContext());
                }
                break;
            }
            // Ids 16 and 17 are the FAQ text and icon; they pass the root Context.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToFaq(getRoot().getContext());
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToFaq(getRoot().getContext());
                }
                break;
            }
            // Ids 18 and 19 are the recommend text and icon; both call recommendApp.
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.recommendApp(getRoot().getContext());
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.recommendApp(getRoot().getContext());
                }
                break;
            }
            // Ids 20 and 21 are the imprint text and icon.
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToImprint(getRoot().getContext());
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToImprint(getRoot().getContext());
                }
                break;
            }
            // Ids 22 and 23 are the privacy text and icon.
            case 22: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPrivacy(getRoot().getContext());
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPrivacy(getRoot().getContext());
                }
                break;
            }
            // Ids 24 and 25 are the terms text and icon, on the optionAgb views; both call
            // navigateToTerms.
            case 24: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToTerms(getRoot().getContext());
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToTerms(getRoot().getContext());
                }
                break;
            }
            // Id 26 comes only from logoutButton, through mCallback33.
            case 26: {
                // localize variables for thread safety
                // viewModel
                com.obrarix.wrapper.account.state.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    viewModel.logOut(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsContactViewModel.isLoading
        flag 1 (0x2L): settingsContactViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showSynchronisation ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showSynchronisation ? View.VISIBLE : View.GONE
        flag 6 (0x40L): settingsContactViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): settingsContactViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
