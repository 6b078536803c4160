/*
 * Completable operator built from a source and a mapper that yields a CompletableSource.
 * subscribeActual wraps the downstream observer and the mapper in a MapCompletableObserver and
 * wires that wrapper between source and downstream.
 */
package app.ui;

public final class SingleFlatMapCompletable<T>
        extends Observable5 {

    public final SubscribableSource2<T> source;

    public final Mapper2<? super T, ? extends CompletableSource> mapper;

    public SingleFlatMapCompletable(SubscribableSource2<T> source,
                                    Mapper2<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver o) {
        MapCompletableObserver<T> parent = new MapCompletableObserver<T>(o, mapper);
        // Downstream receives the parent handle before the source is subscribed, so it can dispose
        // before any signal arrives.
        o.onSubscribe(parent);
        source.subscribe(parent);
    }

    private Object handle(int callId, Object... args) {
        // call ids are matched modulo 12246
        int id = callId % 12246;
        switch (id) {
            // Id 46 runs subscribeActual with args[0], and other ids go to the base dispatcher.
            case 46:
                subscribeActual(((CompletableObserver) args[0]));
                break;
            default:
                return super.dispatch(id, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return handle(callId, args);
    }
}
