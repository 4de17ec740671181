/*
 * Adapts Android's View.OnClickListener to a Listener callback: each instance keeps one listener
 * and an integer source id, and every click forwards that id with the clicked view, so a single
 * Listener can serve several views and tell them apart.
 */
package com.obrarix.wrapper.audio_player.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.obrarix.wrapper.audio_player.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.obrarix.wrapper.audio_player.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
