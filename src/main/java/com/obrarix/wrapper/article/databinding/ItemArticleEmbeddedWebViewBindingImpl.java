/*
 * Concrete binding for the embedded web view layout, whose FrameLayout root contains the included
 * consent layout and the WebView. The consent binding is contained in this one, so invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to it. setItem only
 * stores the item, with no dirty flag and no rebind request. executeBindings reads no item data,
 * so a rebind here clears the flags and then runs the nested consent binding.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.R;

public class ItemArticleEmbeddedWebViewBindingImpl extends ItemArticleEmbeddedWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root FrameLayout, 1 is the consent include and 2 is the
        // WebView. Include index 0 places the consent layout directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_article_part_consent"},
            new int[] {1},
            new int[] {R.layout.item_article_part_consent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemArticleEmbeddedWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleEmbeddedWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange dispatches to the
        // consent binding.
        super(bindingComponent, root, 1
            , (com.obrarix.wrapper.article.databinding.ItemArticlePartConsentBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the consent binding to this one, so a rebind it requests is routed through this
        // binding, which then runs it in executeBindings.
        setContainedBinding(this.itemArticlePartConsent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero for hasPendingBindings and executeBindings to
                // treat the binding as dirty.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes its views rebind when executeBindingsOn later runs it.
        itemArticlePartConsent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included consent layout counts as pending here, even when this
        // binding's own flags are clear.
        if (itemArticlePartConsent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.item, x) calls setItem and returns true, while any other id
        // returns false and leaves mItem unchanged. A value for BR.item that is not an
        // EmbeddedItem throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.EmbeddedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.EmbeddedItem Item) {
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemArticlePartConsent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemArticlePartConsent((com.obrarix.wrapper.article.databinding.ItemArticlePartConsentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemArticlePartConsent(ItemArticlePartConsentBinding ItemArticlePartConsent, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single field of the
        // consent binding returns false and marks nothing.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flags are reset.
        executeBindingsOn(itemArticlePartConsent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemArticlePartConsent
        flag 1 (0x2L): item
        flag mapping end*/
}
