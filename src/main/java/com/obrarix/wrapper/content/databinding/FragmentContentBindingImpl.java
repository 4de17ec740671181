/*
 * Implements the fragment_content binding, which shows either the topic list or an included error
 * page depending on the view model's showErrorPage LiveData. setViewModel and LiveData change
 * events set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the flags under the lock, reads the value, and sets the two views' visibility in opposite
 * directions. The included PartErrorPageBinding is a contained binding: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it, and it receives the same view
 * model as its connectionCheckable.
 */
package com.obrarix.wrapper.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.common.R;
import com.obrarix.wrapper.content.BR;
import com.obrarix.wrapper.content.state.ContentViewModel;

public class FragmentContentBindingImpl extends FragmentContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: the root at 0, the content container at 1, the topic list at 2, the
        // included error page at 3, and the four views with ids at 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the container at slot 1, and its binding lands in slot 3, which
        // is why the constructor casts bindings[3] to PartErrorPageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"part_error_page"},
            new int[] {3},
            new int[] {R.layout.part_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrarix.wrapper.content.R.id.searchText, 4);
        sViewsWithIds.put(com.obrarix.wrapper.content.R.id.sliderRecyclerView, 5);
        sViewsWithIds.put(com.obrarix.wrapper.content.R.id.openIndexPageButton, 6);
        sViewsWithIds.put(com.obrarix.wrapper.content.R.id.progressBar, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    private final com.obrarix.wrapper.common.databinding.PartErrorPageBinding errorPageBinding;

    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is index 0, the showErrorPage LiveData, which matches
        // updateLiveDataRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.expandTopicRecyclerView.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.errorPageBinding = (com.obrarix.wrapper.common.databinding.PartErrorPageBinding) bindings[3];
        setContainedBinding(this.errorPageBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag, and it falls inside both the 0x7 and 0x6 masks, so
                // the next pass re-reads showErrorPage and reassigns connectionCheckable.
                mDirtyFlags = 0x4L;
        }
        // The included page keeps its own dirty flags, so it has to be invalidated separately.
        errorPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this one.
        if (errorPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which the 0x7 mask picks up to re-read visibility and
            // the 0x6 mask picks up to reassign connectionCheckable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData under the same lifecycle.
        errorPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorPage, int fieldId) {
        // A change event sets 0x1 so the next pass re-reads the value; any other field id returns
        // false and adds no flag.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorPage = null;
        int viewModelShowErrorPageViewExistsGoneViewGONE = 0;
        boolean viewModelShowErrorPageBoolean = false;
        com.obrarix.wrapper.content.state.ContentViewModel viewModel = mViewModel;
        int viewModelShowErrorPageViewGoneInvisibleViewVISIBLE = 0;
        java.lang.Boolean viewModelShowErrorPageGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showErrorPage
                    viewModelShowErrorPage = viewModel.getShowErrorPage();
                }
                // Observation of slot 0 is registered again on each pass, so a new view model
                // moves it to that model's LiveData, and a null model passes null.
                updateLiveDataRegistration(0, viewModelShowErrorPage);


                if (viewModelShowErrorPage != null) {
                    // read viewModel.showErrorPage.getValue()
                    viewModelShowErrorPageGetValue = viewModelShowErrorPage.getValue();
                }


                // read safeUnbox(viewModel.showErrorPage.getValue())
                viewModelShowErrorPageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorPageGetValue);
            // safeUnbox turns a null value into false, so a missing model or a LiveData with no
            // value shows the list and hides the error page.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowErrorPageBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read safeUnbox(viewModel.showErrorPage.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowErrorPageViewExistsGoneViewGONE = ((viewModelShowErrorPageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.showErrorPage.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowErrorPageViewGoneInvisibleViewVISIBLE = ((viewModelShowErrorPageBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, true makes the topic list GONE and the error root VISIBLE, while false or
        // null gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.expandTopicRecyclerView.setVisibility(viewModelShowErrorPageViewGoneInvisibleViewVISIBLE);
            this.errorPageBinding.getRoot().setVisibility(viewModelShowErrorPageViewExistsGoneViewGONE);
        }
        // 0x6 leaves out the LiveData bit, so a value change alone does not reassign
        // connectionCheckable; only a new view model or a full refresh does.
        if ((dirtyFlags & 0x6L) != 0) {
                this.errorPageBinding.setConnectionCheckable(viewModel);
        }
        // Runs the child's pending bindings after connectionCheckable is set, so the child applies
        // the new value in this same pass.
        executeBindingsOn(errorPageBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
