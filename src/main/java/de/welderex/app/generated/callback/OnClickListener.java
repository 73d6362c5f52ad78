/*
 * Turns a view click into a call on a shared Listener that also passes a fixed source id, so one
 * listener can tell apart the views it was attached to.
 */
package de.welderex.app.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener.onViewClicked(mSourceId, callbackArg_0);
    }
    public static interface Listener {
        void onViewClicked(int sourceId, android.view.View callbackArg_0);
    }
}
