/*
 * Wraps a source publisher so that subscribing an observer subscribes doseLog with a
 * FilterSubscriber built from that observer and the stored predicate.
 */
package app.ui;

public final class FilterSubscribe<T> extends DelegatingWrapper<T, T> {

    public final ItemPredicate<? super T> predicate;

    public FilterSubscribe(Publisher<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    private Object execute(int id, Object... args) {
        int modulus = SeedProvider4.nextInt3() ^ 0xbe4e639f;
        Object ret = null;
        switch (id % modulus) {
            case 202:
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
                {
                    // A new FilterSubscriber is made for each subscription, and every one of them
                    // shares the same predicate.
                    doseLog.subscribe(new FilterSubscriber<T>(observer, predicate));

                    break;
                }
            default:
                // Ids matching no case fall through to the superclass dispatch.
                return super.dispatch(id % modulus, args);
        }
        return ret;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        execute(355336, observer);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }
}
