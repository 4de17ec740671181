/*
 * Relays a view click to a Listener, together with the fixed source id given at construction. This
 * lets one Listener serve several clickable views.
 */
package com.obrarix.wrapper.home.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public static interface Listener {

        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    /**
     * Kept as long as the view holds this click handler.
     */
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
