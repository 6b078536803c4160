/*
 * Maps each upstream item to an inner Publisher and keeps only the newest one, disposing the
 * previous inner subscription whenever a new item arrives. Every callback forwards a call id to
 * one private switch. The inner reference holds the current inner subscriber, index numbers the
 * items, and done makes later items and completions no-ops.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class MapSubscriber2<T, U> implements ReactiveObserver<T>, SubscriptionHandle {

    public final ReactiveObserver<? super T> downstream;

    public final Mapper2<? super T, ? extends Publisher<U>> mapper;

    public SubscriptionHandle upstream;

    public final AtomicReference<SubscriptionHandle> inner = new AtomicReference<>();

    public volatile long index;

    public boolean done;

    public MapSubscriber2(ReactiveObserver<? super T> actual, Mapper2<? super T, ? extends Publisher<U>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        dispatch(178816, s);
    }

    @Override
    public void onNext(T t) {
        dispatch(1146045, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(1219371, t);
    }

    @Override
    public void onComplete() {
        dispatch(276302);
    }

    @Override
    public void dispose() {
        dispatch(1067107);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(1157091);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscriber(i, args);
    }

    // Routes a call id to its implementation.
    @SuppressWarnings("unchecked")
    private Object dispatchSubscriber(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 7372:
                // The upstream handle is stored, and this object is handed downstream, only when
                // DisposableHelper.validate accepts it.
                if (DisposableHelper.validate(upstream, (SubscriptionHandle) args[0])) {
                    upstream = (SubscriptionHandle) args[0];

                    downstream.onSubscribe(this);
                }
                break;
            case 7167: {
                if (done) {
                    break;
                }

                // The item number is bumped before mapping, so the inner subscriber created below
                // carries the newest index.
                long idx = index + 1;
                index = idx;

                // The previous inner subscription is disposed before the mapper runs, so an older
                // publisher cannot keep emitting alongside the new one.
                SubscriptionHandle si = inner.get();
                if (si != null) {
                    si.dispose();
                }

                Object mapped;
                try {
                    mapped = mapper.apply((T) args[0]);
                } catch (Throwable ex) {
                    // On a mapper failure, the exception passes through
                    // UnexpectedExceptions.propagate, then upstream and inner are disposed before
                    // the error reaches downstream.
                    UnexpectedExceptions.propagate(ex);
                    dispose();

                    downstream.onError(ex);
                    break;
                }

                int hash = HashConstants.getHash();
                String message = StringDecoder2.decode("", (short) ((hash | 0x2E4C) & (~hash | ~11852)));
                Publisher<U> p;

                try {
                    // A null mapping result fails here and is reported the same way as a mapper
                    // exception.
                    p = (Publisher<U>) ConstantHolder3.requireNonNull(mapped, message);
                } catch (Throwable ex) {
                    UnexpectedExceptions.propagate(ex);
                    dispose();

                    downstream.onError(ex);
                    break;
                }

                DebounceEmitter<T, U> dbAdapter = new DebounceEmitter<>(this, idx, (T) args[0]);
                // The swap succeeds only if inner still holds the value read earlier; if dispose
                // or another item replaced it meanwhile, the new publisher is never subscribed.
                if (inner.compareAndSet(si, dbAdapter)) {
                    p.subscribe(dbAdapter);
                }
                break;
            }
            case 7017:
                // The error path disposes the inner subscription but leaves done unset.
                DisposableHelper.dispose(inner);
                downstream.onError((Throwable) args[0]);
                break;
            case 6890: {
                if (done) {
                    break;
                }
                done = true;

                SubscriptionHandle si = inner.get();
                // If inner was already disposed, completion is not forwarded downstream; otherwise
                // any pending inner is cancelled and disposed first.
                if (si != DisposableHelper.DISPOSED) {
                    DebounceEmitter<T, U> dbAdapter = (DebounceEmitter<T, U>) si;
                    if (dbAdapter != null) {
                        dbAdapter.cancel();
                    }
                    DisposableHelper.dispose(inner);

                    downstream.onComplete();
                }
                break;
            }
            case 1705:
                upstream.dispose();
                DisposableHelper.dispose(inner);
                break;
            case 5967:
                // Disposal state is read from upstream only.
                return upstream.isDisposed();
        }
        return null;
    }

}
