/*
 * Combines one main source with a group of other sources. At subscription it collects the others
 * from either the array or the iterable. A ZipCoordinator7 creates one inner observer per other
 * source and receives the main source's signals. The coordinator reaches the downstream observer
 * before any source is subscribed, so cancellation can stop the subscriptions partway. With no
 * other sources, the main source goes through a MapOperator with a KeyedMapper instead.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the other sources and then to the main source, passing the collected values
 * to the combiner function.
 *
 * @param <T> the main source's value type
 * @param <R> the result value type
 */
public final class ZipSingle<T, R> extends DelegatingWrapper<T, R> {

    @Nullable
    public final Publisher<?>[] sourceArray;

    @Nullable
    public final Iterable<? extends Publisher<?>> sourceIterable;

    @NonNull
    public final Mapper2<? super Object[], R> combiner;

    public ZipSingle(@NonNull Publisher<T> source,
                     @NonNull Iterable<? extends Publisher<?>> sources,
                     @NonNull Mapper2<? super Object[], R> combiner) {
        super(source);
        this.sourceArray = null;
        this.sourceIterable = sources;
        this.combiner = combiner;
    }

    public ZipSingle(@NonNull Publisher<T> source,
                     @NonNull Publisher<?>[] sourceArray,
                     @NonNull Mapper2<? super Object[], R> combiner
    ) {
        super(source);
        this.sourceArray = sourceArray;
        this.sourceIterable = null;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> observer) {
        Publisher[] sourceArray = this.sourceArray;
        int n;
        if (sourceArray == null) {
            // Starts with room for eight and grows by half each time it fills, e.g. 8 → 12 → 18. n
            // counts only the sources actually read.
            sourceArray = new Publisher[8];
            n = 0;
            try {
                Iterator<? extends Publisher<?>> iterator = sourceIterable.iterator();
                while (iterator.hasNext()) {
                    Publisher<?> element = iterator.next();
                    if (n == sourceArray.length) {
                        sourceArray = Arrays.copyOf(sourceArray, n + (n >> 1));
                    }
                    sourceArray[n++] = element;
                }
            } catch (Throwable ex) {
                // A Throwable from iterating the supplied Iterable is reported and sent to the
                // observer as an error before anything is subscribed.
                UnexpectedExceptions.reportUnexpected(ex);
                EmptyDisposable.error(ex, observer);
                return;
            }
        } else {
            // An explicit array is used as it is, with its full length counted.
            n = sourceArray.length;
        }

        // No other sources means there is nothing to wait for, so the coordinator is skipped
        // entirely.
        if (n == 0) {
            new MapOperator<>(this.source, new KeyedMapper(this)).subscribeActual(observer);
            return;
        }

        ZipCoordinator7<T, R> parent = new ZipCoordinator7<>(observer, this.combiner, n);

        // onSubscribe comes before the inner subscriptions, so the downstream can dispose parent
        // before or while the sources are subscribed.
        observer.onSubscribe(parent);

        InnerObserver[] zs = parent.observers;
        AtomicReference<SubscriptionHandle> upstream = parent.upstream;

        // Stops early once upstream holds a disposed handle or parent is cancelled, leaving the
        // remaining sources unsubscribed.
        for (int i = 0; i < n && !DisposableHelper.isDisposed(upstream.get()) && !parent.cancelled; i++) {
            sourceArray[i].subscribe(zs[i]);
        }

        // The main source is subscribed after the inner loop finishes, even if that loop stopped
        // early.
        this.source.subscribe(parent);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Remainder 202 runs subscribeActual; every other remainder, already reduced, goes to the
        // superclass.
        int reduced = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202:
                subscribeActual((ReactiveObserver) args[0]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
