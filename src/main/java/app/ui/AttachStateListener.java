/*
 * Restarts or clears the owner ViewTarget's request as its view attaches to or detaches from a
 * window. Both callbacks and dispatch pass an event code to handleEvent, which reduces it by a
 * modulus built from RandomSource.nextInt3 and runs the matching case. A code that matches no case
 * does nothing and returns null.
 */
package app.ui;

import android.view.View;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ViewTarget owner;

    public AttachStateListener(ViewTarget owner) {
        this.owner = owner;
    }

    private Object handleEvent(int i, Object... params){
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // On attach, a request is begun again only if it was cleared (e.g. on detach).
            case 7454: {
                View view = (View) params[0];
                Request2 request = owner.getRequest();
                if (request != null && request.isCleared()) {
                    request.begin();
                }
                return null;
            }
            // Clears the owner's current request if there is one; when getRequest returns null,
            // nothing happens.
            case 7456: {
                View view = (View) params[0];
                ViewTarget target = owner;
                Request2 request = target.getRequest();
                if (request != null) {
                    // Marks the clear as coming from this listener while it runs.
                    target.clearing = true;
                    request.clear();
                    target.clearing = false;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        handleEvent(31946, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        handleEvent(974890, view);
    }

    /**
     * Forwards any code and arguments as given, so the case that runs depends on what the reduced
     * code matches.
     */
    public Object dispatch(int i, Object... params) {
        return handleEvent(i, params);
    }
}
