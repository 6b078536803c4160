/*
 * Builds fresh state for each subscriber and hands the observer a ScanSubscriber made from that
 * state plus the generator and disposer. Every subscribeActual calls the callable again, so
 * subscribers do not share state from it. Selectors this class does not handle go to the
 * superclass dispatch instead of returning null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DeferredSource<T, S> extends ObservableSource6<T> {
    public final Consumer2<? super S> disposer;
    public final Callable<S> callable;
    public final ValueCombiner2<S, DataObserver<T>, S> generator;

    public DeferredSource(Callable<S> callable, ValueCombiner2<S, DataObserver<T>, S> generator, Consumer2<? super S> disposer) {
        this.callable = callable;
        this.generator = generator;
        this.disposer = disposer;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handle(1065623, observer);
    }

    private Object handle(int selector, Object... args) {
        int index = selector % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (index) {
            case 221: {
                ValueObserver observer = (ValueObserver) args[0];
                Object state;
                try {
                    // If the state supplier throws, the error goes to the observer through
                    // ErrorReporter2 and no ScanSubscriber is created.
                    state = this.callable.call();
                } catch (Throwable th) {
                    UnexpectedExceptions.wrapAsRuntime(th);
                    ErrorReporter2.error(th, observer);
                    return null;
                }
                observer.onSubscribe(new ScanSubscriber<>(observer, this.generator, this.disposer, state));
                return null;
            }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
