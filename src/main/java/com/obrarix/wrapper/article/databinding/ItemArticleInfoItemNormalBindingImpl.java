/*
 * Binds an ArticleInfoCollectionItem to the normal info item layout using seven view slots: the
 * root (0), an inner container (1), the title (2), the included consent binding (3) and three
 * id-only views (4 to 6). Setters and change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, writes the title into
 * infoTitleText, hides it when the title is null, and finally runs the included binding.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obrarix.wrapper.article.BR;
import com.obrarix.wrapper.article.R;

public class ItemArticleInfoItemNormalBindingImpl extends ItemArticleInfoItemNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an include of item_article_part_consent whose binding goes into slot 3;
        // seven is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_article_part_consent"},
            new int[] {3},
            new int[] {R.layout.item_article_part_consent});
        // Views that have ids but no binding expressions get slots 4 to 6, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoText, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.gradient, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemArticleInfoItemNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleInfoItemNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one watched field, the included binding, tracked as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[4]
            , (com.obrarix.wrapper.common.views.ResizeableTextView) bindings[2]
            , (com.obrarix.wrapper.article.databinding.ItemArticlePartConsentBinding) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.infoTitleText.setTag(null);
        // Registers the include as a child so that its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.itemArticlePartConsent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 lies inside the 0x6 mask used in
                // executeBindings, so the title is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        if (itemArticlePartConsent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted and other ids return false; an object of the wrong type fails
        // on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeItemArticlePartConsent(com.obrarix.wrapper.article.databinding.ItemArticlePartConsentBinding ItemArticlePartConsent, int fieldId) {
        // Any property change of the include sets bit 0x1 and reports true. That bit is outside
        // 0x6, so the title is not rewritten because of it.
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
            // Snapshots and clears the bits under the lock, so a setItem that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleUtil = null;
        boolean itemTitleIsNull = false;
        com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem item = mItem;
        int itemTitleIsNullViewGONEViewVISIBLE = 0;

        // 0x6 combines the item bit 0x2 and the full-invalidate bit 0x4. For example, after
        // setItem dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so the block runs; after only an include
        // change, 0x1 & 0x6 = 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the title null, which hides the view.
                if (item != null) {
                    // read item.title
                    itemTitleUtil = item.getTitle();
                }


                // read item.title.isNull()
                itemTitleIsNull = (itemTitleUtil) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTitleIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.title.isNull() ? View.GONE : View.VISIBLE
                itemTitleIsNullViewGONEViewVISIBLE = ((itemTitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitleText, itemTitleUtil);
            this.infoTitleText.setVisibility(itemTitleIsNullViewGONEViewVISIBLE);
        }
        // The included binding applies its own pending changes after the parent's updates.
        executeBindingsOn(itemArticlePartConsent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemArticlePartConsent
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.title.isNull ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.title.isNull ? View.GONE : View.VISIBLE
    flag mapping end*/
}
