/*
 * A wrapping stage that subscribes each downstream observer to the wrapped source through a
 * SafeObserver4 bound to the given scheduler.
 */
package app.ui;

public final class CollectInnerSource<T> extends DelegatingWrapper<T, T> {
    public final Scheduler2 scheduler;

    public CollectInnerSource(Publisher<T> source, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        // A fresh SafeObserver4 is built on every subscription.
        this.originEmitter.subscribe(new SafeObserver4<T>(s, this.scheduler));
    }

    @Override
    public Object dispatchEntry(int opcode, Object... args) {
        // Keys not matched here are passed to the superclass dispatch in reduced form.
        int key = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 202:
                subscribeActual((ReactiveObserver) args[0]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }
}
