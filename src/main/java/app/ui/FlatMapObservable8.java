/*
 * Observable operator that maps each item of a wrapped source to an inner source through mapper.
 * subscribeActual passes the observer with a fixed key to dispatchImpl. The matching case first
 * tries ScalarCallHelper.tryScalarCall, and if that call returns false it subscribes the source
 * with an observer chosen by errorMode. Keys that match no case go to the superclass dispatch.
 */
package app.ui;

public final class FlatMapObservable8<T, U> extends DelegatingWrapper<T, U> {
    public final MapFunction<? super T, ? extends ObservableSource2<? extends U>> mapper;
    public final ErrorMode errorMode;
    public final int maxConcurrency;

    public FlatMapObservable8(ObservableSource2<T> observableSource2, MapFunction<? super T, ? extends ObservableSource2<? extends U>> function, int bufferSize, ErrorMode errorMode) {
        super(observableSource2);
        this.mapper = function;
        this.errorMode = errorMode;
        // Clamps the requested size to at least 8: a bufferSize of 2 gives 8, and 16 stays 16.
        this.maxConcurrency = Math.max(8, bufferSize);
    }

    // Selects the branch for the given call key; other keys go to the superclass.
    private Object dispatchImpl(int key, Object... args) {
        int branch = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (branch) {
            case 202:
                if (!ScalarCallHelper.tryScalarCall(this.source, (ReactiveObserver)args[0], this.mapper)) {
                    // IMMEDIATE wraps the observer in an InnerSource for FlatMapInnerObserver.
                    // Other modes use FlatMapObserver5, whose boolean flag is true only for END.
                    if (this.errorMode != ErrorMode.IMMEDIATE) {
                        this.source.subscribe(new FlatMapObserver5((ReactiveObserver)args[0], this.mapper, this.maxConcurrency, this.errorMode == ErrorMode.END));
                        return null;
                    }
                    InnerSource innerSource = new InnerSource((ReactiveObserver)args[0]);
                    this.source.subscribe(new FlatMapInnerObserver(innerSource, this.mapper, this.maxConcurrency));
                    return null;
                }
                return null;
            default:
                return super.dispatch(branch, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> observer) {
        dispatchImpl(245122, observer);
    }
}
