/*
 * An observable that subscribes each observer directly to a held StreamSource. subscribeActual
 * goes through dispatch, whose matching case calls source.subscribe. Any other reduced id is
 * handed to the superclass dispatch instead of returning null.
 */
package app.ui;

public final class WrappedFlowable<T> extends Observable4<T> {

    public final StreamSource<T> source;

    public WrappedFlowable(StreamSource<T> source) {
        this.source = source;
    }

    public Object dispatch(int id, Object... params) {
        // The id is reduced once here, and the reduced key, not the raw id, is what gets passed on
        // to the superclass.
        int key = id % (0xbe4e639f ^ DispatchSeed.value());
        switch (key) {
            case 202:
                final Object p0 = params[0];
                final ReactiveObserver<Object> s = (ReactiveObserver) p0;
                this.source.subscribe(s);
                return null;
            default:
                return super.dispatch(key, params);
        }
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        dispatch(36940, s);
    }
}
