/*
 * Maps the inflated article detail views into the base fields, hosts the included error page
 * binding, and keeps both in step with the view model. A dirty bit mask records what changed: 0x1
 * for the showErrorPage LiveData, 0x2 for a new view model and 0x4 for a full invalidation.
 * setViewModel, the LiveData callback and invalidateAll set bits and request a rebind.
 * executeBindings then takes the mask, reads showErrorPage and makes the recycler view and the
 * error page root opposite in visibility. The included binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.R;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: slot 0 is the root, and the part_error_page include becomes a
        // nested binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"part_error_page"},
            new int[] {2},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        // Views that have ids but no expressions take slots 3 to 9; the slots below them hold the
        // root, the recycler view and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.fontSizeBar, 4);
        sViewsWithIds.put(R.id.fontSize1, 5);
        sViewsWithIds.put(R.id.fontSize2, 6);
        sViewsWithIds.put(R.id.fontSize3, 7);
        sViewsWithIds.put(R.id.bottomNavigation, 8);
        sViewsWithIds.put(R.id.composeDialogContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.obrarix.wrapper.common.databinding.PartErrorPageBinding mboundView01;

    public FragmentArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-entry array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed sources, here only the showErrorPage LiveData, at local
        // id 0.
        super(bindingComponent, root, 1
            , (com.obrarix.wrapper.common.customviews.NestedRecyclerView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // These tags only let mapBindings locate bound views; clearing them hands the tag slot
        // back to ordinary code.
        this.articleRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[2];
        // Registers the included binding as contained by this one, so this binding treats it as
        // part of itself.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Queues a first pass that binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x7 and 0x6), so a full
                // invalidation runs every update.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.article.state.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.article.state.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 drives both the visibility update and the model handed to the error page.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A LiveData registered by this binding is observed through this owner; without one,
        // showErrorPage changes do not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so its own observed sources follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the showErrorPage LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorPageGetValue0 = false;
        int viewModelShowErrorPageViewVISIBLEViewGONE = 0;
        int viewModelShowErrorPageViewGONEViewVISIBLE = 0;
        com.obrarix.wrapper.article.state.ArticleDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Points local field 0 at whatever LiveData the current model returns, dropping
                // the observer on a replaced model's LiveData; a null model leaves nothing
                // observed.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                // A null LiveData or a null value unboxes to false, which shows the list and hides
                // the error page.
                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorPageGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPage.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorPageGetValue0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read showErrorPage ? View.VISIBLE : View.GONE
                viewModelShowErrorPageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorPageGetValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showErrorPage ? View.GONE : View.VISIBLE
                viewModelShowErrorPageViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorPageGetValue0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showErrorPage true makes the list GONE and the error page root VISIBLE;
            // false reverses both.
            this.articleRecyclerView.setVisibility(viewModelShowErrorPageViewGONEViewVISIBLE);
            this.mboundView01.getRoot().setVisibility(viewModelShowErrorPageViewVISIBLEViewGONE);
        }
        // Only a new model or a full refresh (0x2 or 0x4) passes the model to the error page,
        // since a LiveData change cannot alter which model it gets.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setConnectionCheckable(viewModel);
        }
        // Runs the included binding's pending work in this same pass, after its variable has been
        // set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
