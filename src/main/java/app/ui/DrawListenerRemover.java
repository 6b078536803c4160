/*
 * Runnable that tears down draw-listener tracking for one view. When run, it flushes the
 * TraceHolder instance and marks the holder as detached. It then removes the given OnDrawListener
 * from the view's tree observer and clears the holder's listener list.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class DrawListenerRemover implements Runnable {
    public DrawListenerRemover(ViewDrawListener drawListener, ViewTreeObserver.OnDrawListener listener) {
        this.drawListener = drawListener;
        this.listener = listener;
    }

    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(selector) {
            case 8465:
                TraceHolder.instance().flush();
                this.drawListener.holder.detached = true;
                // Fetches the view's tree observer at run time, so the removal targets the
                // observer the view holds at that moment.
                this.drawListener.view.getViewTreeObserver().removeOnDrawListener(this.listener);
                drawListener.holder.listeners.clear();
                return null;
            default:
                return null;
        }
    }

    public final ViewDrawListener drawListener;
    public final ViewTreeObserver.OnDrawListener listener;

    @Override
    public void run() {
        dispatchLocal(253385);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
