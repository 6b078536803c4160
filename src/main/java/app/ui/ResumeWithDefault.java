/*
 * Single-valued operator that subscribes its source with an observer wrapping both the downstream
 * callback and this operator. It holds resumeFunction and defaultItem for that observer to reach.
 * The source is subscribed once for each downstream subscription.
 */
package app.ui;

public final class ResumeWithDefault<T> extends Observable6<T> {

    public final SubscribableSource2<? extends T> source;

    public final Mapper2<? super Throwable, ? extends T> resumeFunction;

    public final T defaultItem;

    public ResumeWithDefault(SubscribableSource2<? extends T> source,
             Mapper2<? super Throwable, ? extends T> resumeFunction, T defaultItem) {
        this.source = source;
        this.resumeFunction = resumeFunction;
        this.defaultItem = defaultItem;
    }
    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        int reduced = key % (0xbe4e639f ^ DispatchSeed.value());
        switch (reduced) {
            case 54: {
                SingleCallback<? super T> observer = (SingleCallback<? super T>) args[0];
                // Passing this gives the observer access to the public fields. A new observer is
                // made for each subscription.
                source.subscribe(new MapSingleObserver(this, observer));
                return null;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
public void subscribeActual(SingleCallback<? super T> observer) {
        dispatchCall(73530, observer);
    }
    @Override
public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }
}
