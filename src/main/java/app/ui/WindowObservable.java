/*
 * Operator that emits Observable4<T> items downstream, using a second boundary source and a buffer
 * size. The subscribe case creates one WindowSubscriber for the downstream observer and connects
 * it to both sources.
 */
package app.ui;

public final class WindowObservable<T, B> extends DelegatingWrapper<T, Observable4<T>> {
    public final ObservableSource2<B> boundary;
    public final int bufferSize;

    public WindowObservable(ObservableSource2<T> source, ObservableSource2<B> boundary, int bufferSize) {
        super(source);
        this.boundary = boundary;
        this.bufferSize = bufferSize;
    }

    // Selects the branch for the given call key; other keys go to the superclass.
    private Object dispatchImpl(int key, Object... args) {
        int branch = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (branch) {
            case 202:
                WindowSubscriber windowSubscriber = new WindowSubscriber((ReactiveObserver)args[0], this.bufferSize);
                ((ReactiveObserver)args[0]).onSubscribe(windowSubscriber);
                this.boundary.subscribe(windowSubscriber.boundarySubscriber);
                this.source.subscribe(windowSubscriber);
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
    public void subscribeActual(ReactiveObserver<? super Observable4<T>> observer) {
        dispatchImpl(208384, observer);
    }
}
