/*
 * Turns a Publisher into the Observable5 completable type. Subscribing wraps the observer in
 * SubscriberWrapper5 and subscribes that wrapper to the source. Keys that match no case are handed
 * to the parent class's dispatch.
 */
package app.ui;

public final class CompletableFromSingle<T> extends Observable5 {
    public final Publisher<T> source;

    public CompletableFromSingle(Publisher<T> source) {
        this.source = source;
    }

    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        int key = m % (0xbe4e639f ^ DispatchSeed.seedKey());
        switch (key) {

            case 46:
                Object t = args[0];
                CompletableObserver o = (CompletableObserver) t;
                source.subscribe(new SubscriberWrapper5<>(o));
                return null;

        }
        // The parent receives the already-reduced key, not the raw value passed in.
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int m, Object... a) { return handle(m, a); }

    @Override
    public void subscribeActual(CompletableObserver o) { handle(624592, o); }
}
