/*
 * Fills the error page's title and label from the ConnectionCheckable's
 * useNoInternetConnectionString LiveData, and forwards retry clicks to it. Setters and LiveData
 * changes set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * swaps those bits out, re-registers the LiveData in observer slot 0, picks the strings and writes
 * them. The retry listener is a single OnClickListener that calls back into
 * _internalCallbackOnClick, which reads the current variable at click time.
 */
package com.obrarix.wrapper.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.common.BR;
import com.obrarix.wrapper.common.R;

/**
 * Title and hint follow connectionCheckable.useNoInternetConnectionString (no internet vs. no
 * content); the retry button calls connectionCheckable.refresh().
 */
public class PartErrorPageBindingImpl extends PartErrorPageBinding implements com.obrarix.wrapper.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id entry. The root, title, label and button sit in slots 0 to 3
        // and are found through their binding tags.
        sViewsWithIds.put(R.id.cuteDogImage, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PartErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the useNoInternetConnectionString
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These four views were found by their binding tags during mapping; the tags are reset to
        // null now that the references are held.
        this.errorPageRoot.setTag(null);
        this.label.setTag(null);
        this.retryButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrarix.wrapper.common.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 is created, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit and the only bit that attaches the retry listener.
                // It also lies inside the 0x7 mask, so the texts are recomputed too.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.connectionCheckable == variableId) {
            setConnectionCheckable((com.obrarix.wrapper.common.ConnectionCheckable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectionCheckable(@Nullable com.obrarix.wrapper.common.ConnectionCheckable ConnectionCheckable) {
        this.mConnectionCheckable = ConnectionCheckable;
        synchronized(this) {
            // Bit 0x2 makes executeBindings recompute the texts and move the LiveData registration
            // to the new object's useNoInternetConnectionString.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.connectionCheckable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so this cast matches what
                // updateLiveDataRegistration(0, ...) stored.
                return onChangeConnectionCheckableUseNoInternetConnectionString((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionCheckableUseNoInternetConnectionString(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConnectionCheckableUseNoInternetConnectionString, int fieldId) {
        // A LiveData value change arrives with BR._all; returning true tells the base class to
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.common.ConnectionCheckable connectionCheckable = mConnectionCheckable;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> connectionCheckableUseNoInternetConnectionString = null;
        java.lang.Boolean connectionCheckableUseNoInternetConnectionStringGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxConnectionCheckableUseNoInternetConnectionStringGetValue = false;
        java.lang.String connectionCheckableUseNoInternetConnectionStringTitle = null;
        java.lang.String connectionCheckableUseNoInternetConnectionStringLabel = null;

        // Mask 0x7 covers all three bits, so any change, including a new value in the LiveData,
        // recomputes both strings.
        if ((dirtyFlags & 0x7L) != 0) {

                if (connectionCheckable != null) {
                    // read connectionCheckable.useNoInternetConnectionString
                    connectionCheckableUseNoInternetConnectionString = connectionCheckable.getUseNoInternetConnectionString();
                }
                // Registers the current LiveData in slot 0 and drops the previous one; a null
                // LiveData simply clears the slot. Updates arrive only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, connectionCheckableUseNoInternetConnectionString);

                if (connectionCheckableUseNoInternetConnectionString != null) {
                    // read connectionCheckable.useNoInternetConnectionString.getValue()
                    connectionCheckableUseNoInternetConnectionStringGetValue = connectionCheckableUseNoInternetConnectionString.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(connectionCheckable.useNoInternetConnectionString.getValue())
                androidxDatabindingViewDataBindingSafeUnboxConnectionCheckableUseNoInternetConnectionStringGetValue = androidx.databinding.ViewDataBinding.safeUnbox(connectionCheckableUseNoInternetConnectionStringGetValue);

                // safeUnbox turns a null value into false. So a missing checkable, a missing
                // LiveData or an unset value all show the no-content pair. For example, true gives
                // error_no_internet and its hint, while null gives error_no_content and its hint.
                connectionCheckableUseNoInternetConnectionStringTitle = ((androidxDatabindingViewDataBindingSafeUnboxConnectionCheckableUseNoInternetConnectionStringGetValue) ? (title.getResources().getString(R.string.error_no_internet)) : (title.getResources().getString(R.string.error_no_content)));
                connectionCheckableUseNoInternetConnectionStringLabel = ((androidxDatabindingViewDataBindingSafeUnboxConnectionCheckableUseNoInternetConnectionStringGetValue) ? (label.getResources().getString(R.string.error_no_internet_hint)) : (label.getResources().getString(R.string.error_no_content_hint)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, connectionCheckableUseNoInternetConnectionStringLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, connectionCheckableUseNoInternetConnectionStringTitle);
        }
        // Only the whole-layout bit attaches the listener, so it is set once. It needs no
        // reattaching when the checkable changes, because the callback reads the field at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.retryButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // connectionCheckable
        com.obrarix.wrapper.common.ConnectionCheckable connectionCheckable = mConnectionCheckable;
        // connectionCheckable != null
        boolean connectionCheckableJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback; with no
        // checkable set, a click does nothing.
        connectionCheckableJavaLangObjectNull = (connectionCheckable) != (null);
        if (connectionCheckableJavaLangObjectNull) {

            connectionCheckable.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionCheckable.useNoInternetConnectionString
        flag 1 (0x2L): connectionCheckable
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
