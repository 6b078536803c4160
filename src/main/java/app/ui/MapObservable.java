/*
 * Subscribes a completable observer to a source by mapping each item to a CompletableSource. The
 * subscribe path first offers the source, mapper and observer to SubscribeHelper.tryFuse. Only
 * when that returns false does it subscribe a MappingSubscriber. That subscriber carries the
 * observer, mapper, error mode and limit held in the final fields.
 */
package app.ui;

public final class MapObservable<T> extends Observable5 {

    public final Observable4<T> source;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    public final ErrorMode errorMode;
    public final int limit;

    private Object dispatchSubscribe(int i, Object... os) {
        int code = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (code) {
            case 46:
                CompletableObserver observer = (CompletableObserver) os[0];
                 // A true result skips building a MappingSubscriber, so this path subscribes to
                 // the source at most once.
                 boolean fused = SubscribeHelper.tryFuse(source, mapper,
                        observer);
                if (!fused) {
                    source.subscribe(new MappingSubscriber<>(
                            observer, mapper, errorMode, limit
                    ));
                }
                return null;
            default:
                // Unhandled reduced codes are forwarded to the superclass dispatcher.
                return super.dispatch(code, os);
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchSubscribe(i, os);
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        dispatchSubscribe(1065448, s);
    }

    public MapObservable(
            Observable4<T> source,
            Mapper2<? super T, ? extends CompletableSource> mapper,
            ErrorMode errorMode,
            int limit
    ) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.limit = limit;
    }
}
