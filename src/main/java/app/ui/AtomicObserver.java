/*
 * Passes the signals of a second stream on to a BindingHost parent. A completion or an error from
 * this stream disposes the parent's upstream, then ends the parent's downstream through the
 * parent's error tracker. Each item calls the parent's onOtherNext instead. The observer extends
 * AtomicReference, so onSubscribe can keep its own subscription handle inside itself.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicObserver extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<Object> {

    public static final long SERIAL_ID = 3254781284376480842L;

    public final BindingHost parent;

    public AtomicObserver(BindingHost bindingHost) {
        this.parent = bindingHost;
    }

    @Override
    public void onComplete() {
        handle(141596);
    }

    @Override
    public void onError(Throwable error) {
        handle(692793, error);
    }

    @Override
    public void onNext(Object obj) {
        handle(754173, obj);
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        handle(240046, disposable);
    }

    private Object handle(int selector, Object... args) {
        // Each public callback passes a fixed selector. The remainder after dividing it by a value
        // mixed from RandomSource.nextInt3() picks the case, and a selector that matches no case
        // does nothing and returns null.
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            // The parent's upstream is disposed before anything is emitted, so the main source
            // stops sending once this side has finished.
            case 6890: {
                BindingHost bindingHost = this.parent;
                DisposableHelper.dispose(bindingHost.upstream);
                ComposeScreens6.emitComplete(bindingHost.downstream, bindingHost, bindingHost.errors);
                return null;
            }
            case 7017: {
                // The error is disposed and emitted in the same order as completion, so the
                // downstream gets no further items after it.
                Throwable error = (Throwable)args[0];
                BindingHost bindingHost = this.parent;
                DisposableHelper.dispose(bindingHost.upstream);
                SerializedEmitter.emitError(bindingHost.downstream, error, bindingHost, bindingHost.errors);
                return null;
            }
            case 7167:
                this.parent.onOtherNext();
                return null;
            case 7372:
                DisposableHelper.setOnce(this, (SubscriptionHandle)args[0]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
