/*
 * A single-valued collect stage. Each subscription calls the callable for a container and rejects
 * a null one. It then subscribes a CollectSingleObserver to the source, which uses the collector
 * to fold each upstream item into that container for the SingleCallback. toObservable wraps the
 * same source, callable and collector in a CallableSource for the Observable4 form.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CollectFromCallable<T, U> extends Observable6<U> implements ValueSource<U> {

    public final Publisher<T> source;

    public final Callable<? extends U> callable;

    public final TwoArgConsumer<? super U, ? super T> collector;

    public CollectFromCallable(Publisher<T> source, Callable<? extends U> callable, TwoArgConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.callable = callable;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(SingleCallback<? super U> observer) {
        U initial;
        try {
            // The callable runs once per subscription. If it throws, the error goes to the
            // observer through EmptyDisposable.error and the source is never subscribed.
            initial = callable.call();
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }
        // Decode the message passed to the null check
        short key = (short) (DecodeKey.value() ^ 0x1fe7);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codes[index] = mapper.fromValue(value - (key + key + index));
            index++;
        }
        String message = new String(codes, 0, index);
        U u;
        try {
            // A null container is reported to the observer as an error carrying the message built
            // above, so it never reaches the collector.
            u = NullChecks.requireNonNull(initial, message);
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }
        // The source is subscribed only after the container passes the null check.
        source.subscribe(new CollectSingleObserver<T, U>(observer, u, collector));
    }

    @Override
    public Observable4<U> toObservable() {
        return DateFormatter.executeCallable(new CallableSource<T, U>(source, callable, collector));
    }

    @Override
    public Object dispatchEntry(int opcode, Object... args) {
        // Keys not handled here are passed to the superclass dispatch already reduced, not as the
        // raw opcode.
        int key = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 54:
                subscribeActual((SingleCallback) args[0]);
                return null;
            case 10874:
                return toObservable();
            default:
                return super.dispatch(key, args);
        }
    }
}
