/*
 * Adapts a ReactiveSource into an Observable4. Subscribing wraps the observer with
 * SensorCheckComposables.wrapObserver and subscribes the wrapper to the held source, and getSource
 * hands the source back. Both public methods route through dispatch, which passes any id it does
 * not handle to Observable4's dispatch.
 */
package app.ui;

public final class DelegatingObservable3<T> extends Observable4<T> implements DelegatingSource<T> {
    public final ReactiveSource<T> source;

    public DelegatingObservable3(ReactiveSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(ReactiveObserver<? super T> observer) {
        dispatch(1200310, observer);
    }

    @Override
    public ReactiveSource<T> getSource() {
        return (ReactiveSource<T>) dispatch(905679);
    }

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 202: {
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
                // The observer reaches the source only through the wrapper that wrapObserver
                // returns, never directly.
                this.source.subscribe(SensorCheckComposables.wrapObserver(observer));
                return null;
            }
            case 11721:
                return this.source;
        }
        // Unmatched ids go to the superclass, so its own cases keep working through this override.
        return super.dispatch(methodId, args);
    }

    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
