/*
 * Relays events from an upstream source to a downstream observer, and lets a second
 * ResultSubscriber, built around this object, end the stream early. Each public method sends a
 * fixed id to dispatchInternal, which picks a branch from the remainder of that id against a
 * key-derived divisor. Next, error and complete signals go through the Serialized*Emitter helpers
 * together with this object and the shared terminated reference, so both sources report into one
 * downstream through the same state.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableObserver<T, U> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {

    public static final long serialVersionUID = 1418547743690811973L;
    public final ReactiveObserver<? super T> downstream;
    public final TerminatedReference terminated;
    /**
     * Holds the upstream handle; the setOnce branch fills it and the isDisposed branch reads it.
     */
    public final AtomicReference<SubscriptionHandle> upstream;
    /**
     * Built with this object as its argument, so its events flow back into the branches that
     * complete or fail downstream.
     */
    public final ResultSubscriber innerObserver;

    public AtomicThrowableObserver(ReactiveObserver<? super T> actual) {
        this.downstream = actual;
        this.upstream = new AtomicReference<SubscriptionHandle>();
        this.innerObserver = new ResultSubscriber(this);
        this.terminated = new TerminatedReference();
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 1: {
                // The two completion branches differ in which side they drop: this one disposes
                // the upstream handle and the one below disposes the inner observer, each before
                // emitting complete.
                DisposableHelper.dispose(upstream);
                SerializedCompleteEmitter.emitComplete(downstream, this, terminated);
                return null;
            }
            case 1705: {
                // Disposal cuts both sources, the upstream first and then the inner observer.
                DisposableHelper.dispose(upstream);
                DisposableHelper.dispose(innerObserver);
                return null;
            }
            case 5967: {
                // Only the upstream handle is checked; the inner observer does not affect the
                // answer.
                return DisposableHelper.isDisposed(upstream.get());
            }
            case 6890: {
                DisposableHelper.dispose(innerObserver);
                SerializedCompleteEmitter.emitComplete(downstream, this, terminated);
                return null;
            }
            case 7017: {
                // An error disposes the inner observer before it is emitted, but leaves the
                // upstream handle alone.
                Throwable e = (Throwable) args[0];
                DisposableHelper.dispose(innerObserver);
                SerializedErrorEmitter.emitError(downstream, e, this, terminated);
                return null;
            }
            case 7167: {
                Object value = (Object) args[0];
                SerializedNextEmitter.emitNext(downstream, value, this, terminated);
                return null;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(upstream, d);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onNext(T value) {
        dispatchInternal(423531, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInternal(790761, e);
    }

    public void onCompleteInternal() {
        dispatchInternal(404119);
    }
    @Override
    public void onComplete() {
        dispatchInternal(55874);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(362506, d);
    }

    @Override
    public void dispose() {
        dispatchInternal(724219);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchInternal(250887);
    }

    @Override
    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }
}
