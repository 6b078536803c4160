/*
 * Ties a ViewTarget2's request to window attachment. On attach, a cleared request is begun again.
 * On detach, any request is cleared, with the owner's clearing flag raised around the call.
 */
package app.ui;

import android.view.View;

public class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewTarget2 owner;

    public ViewAttachListener(ViewTarget2 _owner) {
        owner = _owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // A null request means nothing is pending, so attaching does nothing.
        Request2 request = owner.getRequest();
        if (request != null && request.isCleared()) {
            request.begin();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewTarget2 target = owner;
        Request2 request = target.getRequest();
        if (request != null) {
            // The flag is true only while clear() runs, so code reached from that call that reads
            // it sees true.
            target.clearing = true;
            request.clear();
            target.clearing = false;
        }
    }
}
