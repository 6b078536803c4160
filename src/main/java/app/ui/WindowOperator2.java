/*
 * Operator whose subscription branch wraps the downstream observer in a new WindowObserver,
 * configured with bufferSize and the boundary supplier, and subscribes that wrapper to the source
 * Publisher. Each subscription gets its own WindowObserver, and the supplier is handed over rather
 * than called here. Reduced codes that match no case go to DelegatingWrapper's dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class WindowOperator2<T, B> extends DelegatingWrapper<T, Observable4<T>> {
    public final Callable<? extends Publisher<B>> boundarySupplier;
    public final int bufferSize;

    public WindowOperator2(Publisher<T> source, Callable<? extends Publisher<B>> boundarySupplier, int bufferSize) {
        super(source);
        this.boundarySupplier = boundarySupplier;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Observable4<T>> observer) {
        handle(220630, observer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        int reduced = code % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 202:
                ReactiveObserver<? super Observable4<T>> observer = (ReactiveObserver<? super Observable4<T>>) params[0];
                WindowObserver<T, B> wop = new WindowObserver<T, B>(observer, bufferSize, boundarySupplier);
                source.subscribe(wop);
                return null;
            default:
                // The parent receives the remainder, not the original code.
                return super.dispatch(reduced, params);
        }
    }
}
