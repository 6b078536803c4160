/*
 * Maps a single value to a CompletableSource and subscribes to it, forwarding its completion or
 * error to the downstream observer. The object subscribes itself to the mapped source. Its
 * inherited atomic reference receives first the handle from the value source and then the one from
 * the mapped source, and dispose acts on whatever is stored. Public methods pass selector codes to
 * handle, which reduces them modulo a run-time value to pick a case.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @param <T> the value type
 */
public final class MapCompletableObserver<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T>, CompletableObserver, SubscriptionHandle {
    // Runs the operation picked by the selector.
    private Object handle(int i, Object... varargs) {
        Boolean b = null;
        switch (i % (0xbe4e639f ^ SwitchKey.get())) {
            case 6890:
                downstream.onComplete();
                return b;
            case 7372: {
                SubscriptionHandle subscription = (SubscriptionHandle) varargs[0];
                // Each onSubscribe, from the value source and later from the mapped source, goes
                // through replace on the same reference.
                DisposableHelper.replace(this, subscription);
                return b;
            }
            case 1705:
                DisposableHelper.dispose(this);
                return b;
            case 7383: {
                Object value = (Object) varargs[0];
                CompletableSource source;
                try {
                    Object mapped = this.mapper.apply((T) value);
                    int key = SeedKey.get();
                    // A null result from the mapper fails this check and is handled like a mapper
                    // exception.
                    source = (CompletableSource) NullChecks.requireNonNull(mapped, ShortKeyDecoder.decode("", (short) (key ^ 14234)));
                } catch (Throwable throwable) {
                    UnexpectedExceptions.report(throwable);
                    // A mapper failure is sent through this object's onError, so downstream
                    // receives it just as it would an error from the mapped source.
                    onError(throwable);
                    return b;
                }
                // If disposed while the mapper ran, the mapped source is never subscribed and
                // downstream receives no signal.
                if (!isDisposed()) {
                    source.subscribe(this);
                }
                return b;
            }
            case 5967:
                // Disposed state is judged by DisposableHelper on the stored handle, not by
                // comparing against the marker directly.
                b = DisposableHelper.isDisposed((SubscriptionHandle) get());
                return b;
            case 7017: {
                Throwable throwable = (Throwable) varargs[0];
                downstream.onError(throwable);
                return b;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... varargs) {
        return handle(i, varargs);
    }

    /**
     * Required because AtomicReference is Serializable.
     */
    public static final long serialVersionUID = -2177128922851101253L;

    public final CompletableObserver downstream;

    public final Mapper2<? super T, ? extends CompletableSource> mapper;

    public MapCompletableObserver(CompletableObserver downstream, Mapper2<? super T, ? extends CompletableSource> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void dispose() {
        handle(748711);

    }

    @Override
    public boolean isDisposed() {
        return ((Boolean)handle(250887));

    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        handle(301276, subscription);

    }

    @Override
    public void onSuccess(T value) {
        handle(754389, value);

    }

    @Override
    public void onError(Throwable throwable) {
        handle(251937, throwable);

    }

    @Override
    public void onComplete() {
        handle(1023308);

    }
}
