/*
 * Exposes a Source3 as an ObservableSource6 by handing each subscriber directly to the wrapped
 * source's subscribe method.
 */
package app.ui;

public final class SourceObservable3<T> extends ObservableSource6<T> {

    public final Source3<? extends T> source;

    public SourceObservable3(Source3<? extends T> source) {
        this.source = source;
    }

    private Object handle(int magic, Object... args) {
        int index = magic % (0xBE4E639F ^ RandomSource.key());
        switch (index) {
            case 221: {
                ValueObserver p0 = (ValueObserver)args[0];
                source.subscribe(p0);
                return null;
            }
            // Other reduced indices are delegated to the superclass dispatch.
            default: return super.dispatch(index, args);
        }
    }

    @Override public Object dispatch(int magic, Object... args) {
        return handle(magic, args);
    }

    @Override public void subscribeActual(ValueObserver<? super T> s) {
        handle(0x119171, s);
    }
}
