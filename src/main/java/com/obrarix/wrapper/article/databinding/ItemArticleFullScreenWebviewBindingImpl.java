/*
 * Concrete binding for the full-screen web view layout, whose root view is the TouchableWebView
 * itself. It installs one click listener on the web view that forwards clicks to the bound item's
 * navigateToWebView. setItem sets flag 0x1, notifies observers and requests a rebind.
 * executeBindings only attaches the listener, and only when the 0x2 flag from invalidateAll is
 * set, so the listener goes on during the first binding pass and later item changes leave it in
 * place.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.article.BR;

public class ItemArticleFullScreenWebviewBindingImpl extends ItemArticleFullScreenWebviewBinding implements com.obrarix.wrapper.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemArticleFullScreenWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: index 0, the root web view, with no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemArticleFullScreenWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrarix.wrapper.article.TouchableWebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obrarix.wrapper.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.FullScreenEmbeddedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.FullScreenEmbeddedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every read and write of mDirtyFlags takes this lock, and this write does too.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's item property react before the rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.FullScreenEmbeddedItem item = mItem;
        // For example, right after construction mDirtyFlags is 0x2, so the listener is set. A
        // later setItem leaves only 0x1, which this check skips.
        if ((dirtyFlags & 0x2L) != 0) {
            this.webView.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.FullScreenEmbeddedItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // When no item is bound, a click does nothing. Otherwise the item read on entry performs
        // the navigation.
        if (itemJavaLangObjectNull) {


            item.navigateToWebView();
        }
    }
}
