package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable source that replays values through a buffer created by a buffer factory.
 * @param <T> the value type
 */
public final class ReplayObservable<T> extends RxSource<T> implements Provider2<T>, EventListener2 {
    public final AtomicReference<MulticastSubject<T>> current;
    
    public final Publisher<T> output;
    
    public final Source2<T> factory;
    
    public final Publisher<T> source;
    
    public ReplayObservable(Publisher<T> source, Publisher<T> output, 
            AtomicReference<MulticastSubject<T>> current, Source2<T> factory) {
        this.source = source;
        this.output = output;
        this.current = current;
        this.factory = factory;
    }

    @Override
    public Publisher<T> provide() {
        return output;
    }

    @Override
    public void remove(SubscriptionHandle resource) {
        // Clears the slot only while it still holds this subject, so a newer subject from a later
        // connect is kept.
        current.compareAndSet((MulticastSubject) resource, null);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.subscribe(observer);
    }

    @Override
    public void connect(Consumer2<? super SubscriptionHandle> onConnect) {
        MulticastSubject<T> ps;

        for (;;) {
            MulticastSubject<T> r = current.get();
            // A missing or disposed subject is replaced by a new one over a fresh buffer, so a
            // reconnect starts with an empty replay.
            if (r == null || r.isDisposed()) {
                EventBatch<T> b = factory.createSink();

                ps = new MulticastSubject<>(b);

                // Another thread installed a subject first, so loop and use that one.
                if (!current.compareAndSet(r, ps)) {
                    continue;
                }
            } else {
                ps = r;
            }
            break;
        }

        // The plain read skips the CAS when a connection is already under way. Only the caller
        // that flips connecting from false to true subscribes the subject upstream, so concurrent
        // connect calls share one upstream subscription.
        boolean doConnect = !ps.connecting.get() && ps.connecting.compareAndSet(false, true);
        try {
            // The caller gets the subject before any value flows, so it can keep or dispose the
            // connection first.
            onConnect.accept(ps);
        } catch (Throwable ex) {
            // Resetting the flag lets a later connect try again after onConnect failed. The
            // failure is still reported and passed on to the caller.
            if (doConnect) {
                ps.connecting.compareAndSet(true, false);
            }
            UnexpectedExceptions.report(ex);
            throw ExceptionHelper2.throwAsRuntime(ex);
        }
        if (doConnect) {
            output.subscribe(ps);
        }
    }

    /**
     * Creates a replay source with the default buffer factory.
     * @param <T> the value type
     * @param source the underlying source
     * @return the created replay source
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static <T> RxSource<T> create(Publisher<? extends T> source) {
        // The cast only narrows the declared type; values from the source are still read as T.
        return create((Publisher<T>) source, DEFAULT_FACTORY);
    }

    /**
     * Raw and shared across all value types; create(Publisher) applies it through an unchecked
     * cast.
     */
    public static final Source2 DEFAULT_FACTORY = new BufferFactory();

    /**
     * Creates a replay source whose buffer is sized by the given capacity; a capacity of
     * {@code Integer.MAX_VALUE} uses the default buffer factory.
     * @param <T> the value type
     * @param source the underlying source
     * @param bufferSize the capacity for the buffer
     * @return the created replay source
     */
    public static <T> RxSource<T> withCapacity(Publisher<T> source, int bufferSize) {
        // Integer.MAX_VALUE means no size limit and selects the shared DEFAULT_FACTORY.
        if (bufferSize == Integer.MAX_VALUE) {
            return create(source);
        }
        return create(source, new OperatorFactory<>(bufferSize));
    }

    /**
     * Creates a replay source which time-constraints the cached values.
     * @param <T> the value type
     * @param source the underlying source
     * @param maxAge the maximum age of the contained items
     * @param unit the time unit of {@code maxAge}
     * @param scheduler the scheduler used by the timed buffer
     * @return the created replay source
     */
    public static <T> RxSource<T> timed(Publisher<T> source, long maxAge, TimeUnit unit, Scheduler2 scheduler) {
        // Unlike withCapacity, Integer.MAX_VALUE is passed on to the timed factory here instead of
        // selecting DEFAULT_FACTORY.
        return timedWithCapacity(source, maxAge, unit, scheduler, Integer.MAX_VALUE);
    }

    /**
     * Creates a replay source which time-constraints the cached values and limits the maximum number
     * of retained values.
     * @param <T> the value type
     * @param source the underlying source
     * @param maxAge the maximum age of the contained items
     * @param unit the time unit of {@code maxAge}
     * @param scheduler the scheduler used by the timed buffer
     * @param bufferSize the maximum number of items to retain
     * @return the created replay source
     */
    public static <T> RxSource<T> timedWithCapacity(
            Publisher<T> source, long maxAge, TimeUnit unit, Scheduler2 scheduler, int bufferSize) {
        return create(source, new TimedBufferFactory<>(bufferSize, maxAge, unit, scheduler));
    }

    public static <T> RxSource<T> create(Publisher<T> source, Source2<T> bufferFactory) {
        // Shared by the cached side and by connect and remove, so both see the same current
        // subject.
        AtomicReference<MulticastSubject<T>> current = new AtomicReference<>();

        CachedObservable2<T> co = new CachedObservable2<>(current, bufferFactory);

        // co is stored as source, and observers subscribe to it. The upstream is stored as output,
        // and connect subscribes the subject to it.
        return GraphScaffold.<T>wrap(new ReplayObservable<>(co, source, current, bufferFactory));
    }

    /**
     * Create a multicasted, replay selector source from the given source using the selector
     * mapped to the given publisher.
     * @param <U> the intermediate value type
     * @param <R> the result type of the selector publisher
     * @param source the source of values
     * @param selector the function that returns the target publisher
     * @return the new source
     */
    public static <U, R> Observable4<R> multicastSelector(Callable<? extends RxSource<U>> source,
            Mapper2<? super Observable4<U>, ? extends Publisher<R>> selector) {
        return DateFormatter.<R>convert(new DeferredFlatMap<>(source, selector));
    }

    /**
     * Returns a connectable source whose signals are observed on the given scheduler.
     * @param observable the connectable source
     * @param scheduler the scheduler used to observe the signals
     * @return the new source
     */
    public static <T> RxSource<T> observeOn(RxSource<T> observable, Scheduler2 scheduler) {
        Observable4<T> v = observable.observeOn(scheduler);
        // Pairs the original connectable source with its scheduled view.
        return GraphScaffold.<T>wrap(new ConnectedObservable<>(observable, v));
    }
}
