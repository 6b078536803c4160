/*
 * Reduces a source into one result, starting from a seed made per subscription. subscribeActual
 * calls the callable for the seed and requires it to be non-null. If either step throws, the error
 * goes to the observer through ErrorReporter2 and the source is never subscribed. Otherwise a
 * ComputeObserver, holding the observer, the combiner and the seed, is subscribed to the source.
 * dispatch routes a reduced method id to subscribeActual or to the parent.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableReduce<T, R> extends AbstractOperator2<T, R> {
    public final ValueCombiner2<R, ? super T, R> combiner;
    public final Callable<R> callable;

    public CallableReduce(ObservableSource6<T> source,
                        Callable<R> callable, ValueCombiner2<R, ? super T, R> combiner) {
        super(source);
        this.combiner = combiner;
        this.callable = callable;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        // Because the seed is created inside subscribeActual, every subscription gets its own
        // starting value rather than sharing one accumulator.
        R r;

        try {
            r = callable.call();
        } catch (Throwable e) {
            UnexpectedExceptions.wrapAsRuntime(e);
            ErrorReporter2.error(e, observer);
            return;
        }
        final int key1 = SeedHolder.seedKey();
        final int key2 = SeedHolder.seedKey();
        final String s = ActivityDetailHandler.decodeString("",
                (short) ((key1 | 0x5397) & (~key1 | ~21399)),
                (short) (~19240 & key2 | ~key2 & 0x4b28));

        // A null seed is handled like a throwing callable: it is reported to the observer and the
        // method returns before the source is subscribed.
        try {
            r = ConstantHolder3.requireNonNull(r, s);
        } catch (Throwable e) {
            UnexpectedExceptions.wrapAsRuntime(e);
            ErrorReporter2.error(e, observer);
            return;
        }

        source.subscribe(new ComputeObserver<T, R>(observer, combiner, r, ObservableSource6.ENABLED));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int methodId, Object... args) {
        // The id is the remainder of methodId modulo a value mixed from RandomSource.nextInt3().
        // That reduced id, not the raw methodId, is passed on to super.dispatch.
        int id = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 221:
                subscribeActual((ValueObserver<? super R>) args[0]);
                return null;
            default:
                return super.dispatch(id, args);
        }
    }
}
