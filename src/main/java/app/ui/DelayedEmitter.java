/*
 * Serves as both the timer task and the handle receiver for a ref-counting timeout parent. It
 * keeps the latest SubscriptionHandle in itself as an AtomicReference. run hands control back to
 * the parent's timeout logic, and accept may also attach the handle to the parent's connection.
 * Calls route through handle by id.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter extends AtomicReference<SubscriptionHandle> implements Runnable, Consumer2 {
    public final RefCountTimeoutFlowable<?> parent;
    public SubscriptionHandle handle;
    public long time;
    public boolean active;
    // When set, the handle passed to accept is handed on to the parent's connection
    public boolean resetOnAccept;
    public DelayedEmitter(RefCountTimeoutFlowable<?> parent) {
        this.parent = parent;
    }
    private Object handle(int methodId, Object... args) {
        int eins = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (methodId % eins ) {
            case 420: {
                SubscriptionHandle disposable = (SubscriptionHandle)(args[0]);
                // Stores the new handle in this reference through DisposableHelper before the
                // parent is consulted.
                DisposableHelper.replace(this, disposable);
                // The flag is read and acted on while holding the parent's lock, so the check and
                // the attach happen as one step for any code that locks the parent.
                synchronized (parent) {
                    if (resetOnAccept) {
                        ((EventListener2)parent.connection).attach(disposable);
                    }
                }
                return null;
            }
            case 8465:{
                // Passes this emitter back to the parent, which owns the timeout handling.
                parent.timeout(this);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void accept(Object o){
        handle(465768,o);
    }
    @Override
    public void run() {
        handle(302369);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
