/*
 * An observer that forwards an inner source's signals to a parent AtomicThrowableObserver, holding
 * its own subscription as this AtomicReference. Each callback passes a fixed id to handleCall,
 * which picks a case by the id modulo a runtime-built value. Completion or any item completes the
 * parent. An error disposes the parent's upstream and emits the error to the parent's downstream.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber extends AtomicReference implements ReactiveObserver {
    public static final long serialVersionUID = -8693423678067375039L;

    public final AtomicThrowableObserver parent;

    public ResultSubscriber(AtomicThrowableObserver parent) {
        this.parent = parent;
    }

    // Maps the call id through the runtime key to the body to run.
    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                parent.complete();
                return null;
            case 7017: {
                final Throwable e = (Throwable) args[0];

                AtomicThrowableObserver p = parent;
                // The parent's upstream is disposed before the error is emitted. SerializedEmitter
                // receives the parent and its serialVersionUID field along with the error.
                DisposableHelper.dispose(p.upstream);

                SerializedEmitter.emitError(p.downstream, e, p, p.serialVersionUID);
                return null;
            }
            case 7167: {
                final Object value = (Object) args[0];

                final AtomicThrowableObserver p = parent;
                // The item's value is ignored: an item disposes this subscription and then
                // completes the parent.
                DisposableHelper.dispose(this);
                p.complete();
                return null;
            }
            case 7372: {
                final SubscriptionHandle s = (SubscriptionHandle) args[0];

                // Stores the handle in this AtomicReference through DisposableHelper.setOnce,
                // which is what the dispose call in the item case acts on.
                DisposableHelper.setOnce(this, s);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onComplete() {
        handleCall(215072);
    }

    @Override
    public void onError(Throwable e) {
        handleCall(178461, e);
    }

    @Override
    public void onNext(Object value) {
        handleCall(325563, value);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        handleCall(19618, s);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
