/*
 * Implements the feed binding. It finds the layout's views, embeds the shared error page binding,
 * and keeps the feed list and the error page in opposite visibility, driven by the view model's
 * showErrorPage LiveData. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads the view model, applies visibility,
 * passes the view model to the error page, and then runs the error page's own bindings. The bits
 * are 0x1 for a showErrorPage change, 0x2 for a new view model and 0x4 for full invalidation.
 */
package com.obrarix.wrapper.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.content.BR;
import com.obrarix.wrapper.content.R;

public class FragmentContentFeedBindingImpl extends FragmentContentFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the feed list, 2 the included part_error_page, and 3 to 5
        // the views mapped by id below. The include is declared under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_error_page"},
            new int[] {2},
            new int[] {com.obrarix.wrapper.common.R.layout.part_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.stickyHeader, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.obrarix.wrapper.common.databinding.PartErrorPageBinding mboundView01;

    public FragmentContentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by those slot numbers.
        // The feed list in slot 1 is not in the id table, so it is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, the showErrorPage LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            );
        // Clears the binding tags used while mapping.
        this.feedRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[2];
        // Links the included binding to this one, so a rebind the error page requests is routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This runs after the all-ones field initializer and replaces it with 0x4, so the first
        // pass still applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, in executeBindings, so every view
                // update runs on the next pass. The error page is invalidated too.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included error page also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.content.state.ContentFeedViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.content.state.ContentFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the visibility update and setConnectionCheckable. The field is
            // written before the flag, so the next pass reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showErrorPage LiveData. Any other id returns false.
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // A LiveData change arrives as BR._all. Marking 0x1 and returning true lets the base class
        // schedule a rebind. That rebind updates only visibility, because 0x1 lies outside mask
        // 0x6.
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
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE = 0;
        int viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE = 0;
        com.obrarix.wrapper.content.state.ContentFeedViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        boolean viewModelShowErrorPageBooleanTrue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Moves the observer to the current LiveData, or drops it when the model or its
                // LiveData is null, so a replaced view model stops driving this layout.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }


                // read ViewModel.showErrorPage.getValue()
                viewModelShowErrorPageBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowErrorPageBooleanTrue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
        }
        // Example: a null model, a null LiveData or a null value unboxes to false, which gives the
        // feed list VISIBLE and the error page GONE. A value of true gives GONE and VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel.showErrorPage.getValue() ? View.GONE : View.VISIBLE
                viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE = (viewModelShowErrorPageBooleanTrue) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ViewModel.showErrorPage.getValue() ? View.VISIBLE : View.GONE
                viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE = (viewModelShowErrorPageBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.feedRecyclerView.setVisibility(viewModelShowErrorPageGoneViewModelShowErrorPageViewVISIBLEViewGONE);
            // Only the include's root view is toggled here; its inner views are left to the
            // included binding.
            this.mboundView01.getRoot().setVisibility(viewModelShowErrorPageBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the whole view model, possibly null, to the error page. This is skipped on a
            // bare LiveData change, since the model itself is unchanged.
            this.mboundView01.setConnectionCheckable(viewModel);
        }
        // Runs the error page's pending bindings after its variable is set, so it sees the new
        // model in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
