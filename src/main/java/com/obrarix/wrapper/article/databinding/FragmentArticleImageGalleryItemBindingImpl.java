/*
 * Keeps one gallery page's views in step with its view model. It resolves six view slots and
 * watches the model's showImageDescription StateFlow, then updates views in executeBindings from a
 * dirty mask. Bit 0x1 is a flow emission, 0x2 a new model and 0x4 a full invalidation. A flow
 * emission touches only the description ScrollView's visibility. A new model or full refresh also
 * reloads the photo from the media URL, sets the source text and toggles the promoted and source
 * labels. Flags are swapped out under the object's lock, so changes arriving mid-pass wait for the
 * next rebind.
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

public class FragmentArticleImageGalleryItemBindingImpl extends FragmentArticleImageGalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes; titleText is the one id-only view, at slot 5, while slots 0
        // to 4 are views with expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView3;

    public FragmentArticleImageGalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root (also rootLayout), 1 the photo, 2 promoted text, 3 the
        // ScrollView, 4 source text and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentArticleImageGalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed sources, here the showImageDescription StateFlow at
        // local id 0.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The ScrollView has no public field; the binding keeps it privately because it only needs
        // it to toggle visibility.
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.photoView.setTag(null);
        this.promotedText.setTag(null);
        this.rootLayout.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        // Queues a first pass so every view is bound once before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so a full
                // invalidation reruns every update.
                mDirtyFlags = 0x4L;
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
        // With no included bindings, only this binding's own flags decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false to signal that nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.article.state.ImageGalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrarix.wrapper.article.state.ImageGalleryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns both the description visibility and every model-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the StateFlow registered in executeBindings; other ids are
                // ignored.
                return onChangeViewModelShowImageDescription((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowImageDescription(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowImageDescription, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1; returning true makes the base class
        // request a rebind.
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
            // Read and clear happen together under the lock, so no change is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowImageDescription = null;
        com.obrarix.wrapper.article.state.ImageGalleryItemViewModel viewModel = mViewModel;
        boolean viewModelIsImageSourceAvailable = false;
        com.obrarix.wrapper.entities.article.ArticleMedia viewModelArticleMedia = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageDescriptionValue = false;
        java.lang.String viewModelFormatSourceTextGetRootContext = null;
        java.lang.String viewModelArticleMediaUrl = null;
        boolean viewModelIsPromoted = false;
        int viewModelShowImageDescriptionViewVISIBLEViewGONE = 0;
        int viewModelIsPromotedViewVISIBLEViewGONE = 0;
        int viewModelIsImageSourceAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showImageDescription
                    viewModelShowImageDescription = viewModel.getShowImageDescription();
                }
                // Re-registering on every pass follows a replaced model's flow, and a null flow
                // stops collection; the flow is collected only once a lifecycle owner is set on
                // this binding.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowImageDescription);


                // A null flow or null value unboxes to false, which hides the description
                // ScrollView.
                if (viewModelShowImageDescription != null) {
                    // read viewModel.showImageDescription.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageDescriptionValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImageDescription.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageDescriptionValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showImageDescription ? View.VISIBLE : View.GONE
                viewModelShowImageDescriptionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageDescriptionValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Model-derived values are read only on a new model or a full refresh; a flow emission
        // alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: a null URL, null source text
                // and both labels GONE.
                if (viewModel != null) {
                    // read viewModel.formatSourceText(rootLayout.context)
                    viewModelFormatSourceTextGetRootContext = viewModel.formatSourceText(getRoot().getContext());
                    // read viewModel.articleMedia
                    viewModelArticleMedia = viewModel.getArticleMedia();
                    // read viewModel.isPromoted()
                    viewModelIsPromoted = viewModel.isPromoted();
                    // read viewModel.isImageSourceAvailable()
                    viewModelIsImageSourceAvailable = viewModel.isImageSourceAvailable();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPromoted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsImageSourceAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // If articleMedia is null the URL stays null, and that null still goes to
                // loadImage below.
                if (viewModelArticleMedia != null) {
                    // read viewModel.articleMedia.url
                    viewModelArticleMediaUrl = viewModelArticleMedia.getUrl();
                }
                // read viewModel.isPromoted() ? View.VISIBLE : View.GONE
                viewModelIsPromotedViewVISIBLEViewGONE = ((viewModelIsPromoted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isImageSourceAvailable() ? View.VISIBLE : View.GONE
                viewModelIsImageSourceAvailableViewVISIBLEViewGONE = ((viewModelIsImageSourceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an emission of true makes the description VISIBLE; false or null makes it
            // GONE.
            this.mboundView3.setVisibility(viewModelShowImageDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four model-based updates run under the same 0x6 test, so a model switch never
            // pairs an old photo with new labels.
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImage(this.photoView, viewModelArticleMediaUrl);
            this.promotedText.setVisibility(viewModelIsPromotedViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, avoiding a redundant relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, viewModelFormatSourceTextGetRootContext);
            this.sourceText.setVisibility(viewModelIsImageSourceAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
