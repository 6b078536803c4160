/*
 * Carries a source, an index and a value. Subscribing wraps the caller's SingleCallback in a
 * ScalarSubscription built from those three fields and subscribes it to the source. toObservable
 * instead builds a DelayedEmission from the same fields with a true flag and passes it through
 * ComposeScreenHost.applyDefaultOverride. Codes that match neither case go to the parent's
 * dispatch.
 */
package app.ui;

public final class ScalarPublisher<T> extends Observable6<T> implements ComposeDispatchable<T> {
    public final long index;
    public final ObservableSource6<T> source;
    public final T value;

    public ScalarPublisher(ObservableSource6<T> source, long index, T value) {
        super();
        this.source = source;
        this.index = index;
        this.value = value;
    }

    private Object dispatchPrivate(int code, Object... args) {
        ObservableSource6 result = null;
        // selector is the code reduced modulo a seed-mixed value, and this same reduced selector
        // is what gets forwarded to super.
        int selector = code % (0xBE4E639F ^ SeedProvider4.seed());
        switch(selector) {
            case 54: {
                SingleCallback observer = (SingleCallback)args[0];
                this.source.subscribe(new ScalarSubscription<>(observer, this.index, this.value));
                break;
            }
            case 11836: {
                result = ComposeScreenHost.applyDefaultOverride(new DelayedEmission<>(this.source, this.index, this.value, true));
                break;
            }
            default: {
                return super.dispatch(selector, args);
            }
        }

        return result;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        this.dispatchPrivate(918504, observer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }

    @Override
    public ObservableSource6<T> toObservable() {
        return ((ObservableSource6)this.dispatchPrivate(697612));
    }
}
