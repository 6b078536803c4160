/*
 * Injected Boolean observable that forwards subscriptions. subscribeActual passes the observer
 * through the dispatcher, which subscribes it directly to the delegate supplied at construction.
 * No values are held here, so every subscriber receives the delegate's own emissions.
 */
package app.ui;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

public class CachedBooleanSource extends Observable4<Boolean> {
    @NonNull
    public final Observable4<Boolean> delegate;

    @Override
    public void subscribeActual(ReactiveObserver<? super Boolean> observer) {
        dispatchInternal(318598, observer);
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        int code = i10 % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 202:
                ReactiveObserver<? super Boolean> observer = (ReactiveObserver) objArr[0];
                this.delegate.subscribe(observer);
                return null;
            default:
                // Unmatched remainders go to the superclass dispatcher with the already-reduced
                // code, not the original one.
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }

    @Inject
    public CachedBooleanSource(@Named("") @MarkerAnnotation @NonNull Observable4<Boolean> delegate) {
        this.delegate = delegate;
    }
}
