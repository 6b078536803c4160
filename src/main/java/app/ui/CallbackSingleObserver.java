/*
 * Adapts a single-value source to a two-argument callback that receives either the value or the
 * error, with the other argument null. The object also serves as its own cancellation handle: the
 * inherited atomic reference holds the upstream handle or the DISPOSED marker. Every public method
 * passes a selector code to handle. handle reduces that code modulo a run-time value to choose a
 * case. Both outcome cases store DISPOSED before calling the callback, so isDisposed is already
 * true while the callback runs.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @param <T> the value type
 */
public final class CallbackSingleObserver<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T>, SubscriptionHandle {
    // Runs the operation picked by the selector.
    private Object handle(int i, Object... varargs) {
        Boolean b = null;
        // The divisor mixes a constant with SwitchKey, so the case labels are residues of this
        // division, not the raw codes the public methods pass.
        switch (i % (0xbe4e639f ^ SwitchKey.get())) {
            case 7017: {
                Throwable throwable = (Throwable) varargs[0];
                try {
                    // lazySet is used rather than dispose, so the upstream handle is overwritten
                    // without being disposed here.
                    lazySet(DisposableHelper.DISPOSED);
                    this.callback.accept(null, throwable);
                } catch (Throwable exception) {
                    UnexpectedExceptions.report(exception);
                    // When the callback itself throws while handling an error, both throwables are
                    // reported together so neither is lost.
                    PenDispatcher.reportThrowable(new CompositeException3(throwable, exception));
                }
                return b;
            }
            case 7383: {
                Object value = (Object) varargs[0];
                try {
                    lazySet(DisposableHelper.DISPOSED);
                    // The callback receives the value with a null error. A failure inside the
                    // callback is reported alone, since there is no original error to combine it
                    // with.
                    this.callback.accept((T) value, null);
                } catch (Throwable throwable) {
                    UnexpectedExceptions.report(throwable);
                    PenDispatcher.reportThrowable(throwable);
                }
                return b;
            }
            case 7372: {
                SubscriptionHandle subscription = (SubscriptionHandle) varargs[0];
                // setOnce is used for the single upstream handle, unlike the replace used by
                // MapCompletableObserver.
                DisposableHelper.setOnce(this, subscription);
                return b;
            }
            case 1705:
                DisposableHelper.dispose(this);
                return b;
            case 5967:
                // Disposed means the reference holds the DISPOSED marker itself, which both
                // outcome cases store before calling the callback.
                b = get() == DisposableHelper.DISPOSED;
                return b;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... varargs) {
        return handle(i, varargs);
    }

    public final TwoArgConsumer<? super T, ? super Throwable> callback;

    public CallbackSingleObserver(TwoArgConsumer<? super T, ? super Throwable> callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        handle(895663);

    }

    @Override
    public boolean isDisposed() {
        // The cast unboxes the Boolean built by the disposed-check case; any case returning null
        // would make this unboxing throw NullPointerException.
        return ((Boolean)handle(385593));

    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        handle(350260, subscription);

    }

    @Override
    public void onSuccess(T value) {
        handle(803373, value);

    }

    @Override
    public void onError(Throwable throwable) {
        handle(570333, throwable);

    }
}
