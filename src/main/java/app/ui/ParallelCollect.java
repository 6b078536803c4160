/*
 * Collects each parallel rail of a source into its own container. subscribe asks the supplier for
 * one container per rail, wraps each downstream subscriber in a CollectSubscriber that folds items
 * in with the collector, and only then subscribes the wrapped array to the source. size reports
 * the source's rail count. Keys it does not handle go to ParallelBase.dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ParallelCollect<T, C> extends ParallelBase<C> {

    public final ParallelBase<? extends T> source;
    public final Callable<? extends C> collectionSupplier;
    public final TwoArgConsumer<? super C, ? super T> collector;

    public ParallelCollect(ParallelBase<? extends T> parallelBase,
            Callable<? extends C> callable,
            TwoArgConsumer<? super C, ? super T> twoArgConsumer) {
        this.source = parallelBase;
        this.collectionSupplier = callable;
        this.collector = twoArgConsumer;
    }

    private Object dispatchCase(int n, Object... args) {
        // Stays null for the subscribe branch, so size only gets an Integer when its key reaches
        // the branch that reads source.size().
        Integer result = null;
        int key = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 26:
                result = this.source.size();
                break;
            case 32:
                ValueObserver<? super C>[] subscribers = (ValueObserver<? super C>[]) args[0];
                // When validate rejects the array, nothing is created or subscribed and the call
                // returns null.
                if (this.validate(subscribers)) {
                    int length = subscribers.length;
                    ValueObserver[] parallelSubscribers = new ValueObserver[length];

                    for (int i = 0; i < length; i++) {
                        Throwable exception = null;
                        C collection = null;
                        try {
                            // A new container per rail, so rails never share mutable state; a
                            // supplier that throws is handled as a failure for the whole call.
                            collection = this.collectionSupplier.call();
                        } catch (Throwable e) {
                            exception = e;
                        }
                        if (exception == null) {
                            String message = MessageDecoder.getMessage(
                                    "",
                                    (short) (SecureSeed.nextSecureInt() ^ 0x32fc)
                            );
                            try {
                                // A supplier that returns null is turned into an exception here
                                // and takes the same failure path as a throwing supplier.
                                collection = (C) ConstantHolder3.requireNonNull(collection, message);
                            } catch (Throwable e) {
                                exception = e;
                            }
                        }
                        if (exception != null) {
                            // Fatal errors are rethrown at once instead of being sent to
                            // subscribers.
                            UnexpectedExceptions.throwIfFatal(exception);

                            // Every rail gets the failure and nothing is subscribed upstream
                            for (ValueObserver<? super C> subscriber : subscribers) {
                                ErrorReporter2.error(exception, subscriber);
                            }

                            // Returning here leaves containers already made for earlier rails
                            // unused, and the source is never subscribed.
                            return result;
                        }
                        parallelSubscribers[i] = new CollectSubscriber<>(
                                subscribers[i], collection, this.collector
                        );
                    }
                    // Upstream is subscribed only after every rail has a container, so a late
                    // supplier failure cannot leave a partly subscribed source.
                    this.source.subscribe(parallelSubscribers);
                }
                break;
            default:
                return super.dispatch(key, args);
        }

        return result;
    }

    @Override
    public void subscribe(ValueObserver<? super C>[] subscribers) {
        this.dispatchCase(306182, new Object[]{subscribers});
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchCase(n, args);
    }

    @Override
    public int size() {
        // Unboxes the dispatch result, so a null from an unmatched key would throw
        // NullPointerException.
        return (Integer) this.dispatchCase(183716);
    }
}
