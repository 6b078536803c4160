/*
 * Subscribes to an array of single-value sources one at a time and relays their values to a
 * downstream that requests items. The inherited AtomicInteger counts pending drain calls so that
 * only one thread runs the drain loop. current holds a waiting value, null when nothing is
 * pending, or CompletionMarker.COMPLETE when the active source ended without a value. Callbacks
 * and requests store into current or requested and then drain. The drain loop emits only while
 * emitted is below requested, then subscribes the next source, or completes the downstream after
 * the last one.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the sources one after another and relays their values to the downstream.
 *
 * @param <T> the value type
 */
public final class ConcatMaybesSubscriber<T> extends AtomicInteger implements ResultObserver10<T>, FlowSubscription {

    /**
     * The downstream consumer.
     */
    public final ValueObserver<? super T> downstream;

    /**
     * The array of sources.
     */
    public final ReactiveSource<? extends T>[] sources;

    /**
     * The total requested amount so far.
     */
    public final AtomicLong requested;

    /**
     * The subscription arbiter to manage the active source subscription.
     */
    public final DisposableReference3 arbiter;

    /**
     * The index of the current source.
     */
    public int sourceIndex;

    /**
     * The number of items emitted so far.
     */
    public long emitted;

    /**
     * The pending value, or the completion marker.
     */
    public final AtomicReference<Object> current;

    /**
     * current starts as COMPLETE, so the first drain treats the state as a finished empty source
     * and subscribes sources[0]; with an empty array that drain completes the downstream at once.
     */
    public ConcatMaybesSubscriber(ValueObserver<? super T> actual,
                          ReactiveSource<? extends T>[] sources) {
        super();
        this.downstream = actual;
        this.sources = sources;
        this.requested = new AtomicLong();
        this.arbiter = new DisposableReference3();
        this.current = new AtomicReference<Object>(CompletionMarker.COMPLETE);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        this.dispatch(0x000F0FAC, d);

    }

    @Override
    public void onSuccess(T t) {
        this.dispatch(0x000CA1D9, t);

    }

    @Override
    public void onError(Throwable t) {
        this.dispatch(0x000CD041, t);

    }

    @Override
    public void onComplete() {
        this.dispatch(0x000B80E8);
    }

    @Override
    public void request(long n) {
        this.dispatch(0x0002BE2C, n);

    }

    @Override
    public void cancel() {
        this.dispatch(0x00083CA5);

    }

    public void drain() {
        this.dispatch(0x000957CD);
    }

    @Override
    public Object dispatch(int code, Object... arguments) {
        return switch (code % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x00001CCC -> {
                SubscriptionHandle param2 = (SubscriptionHandle) arguments[0];
                // The active source's handle is kept in the arbiter, which is what cancel
                // disposes.
                DisposableReferences.replace(this.arbiter, param2);
                yield null;
            }
            case 0x00001CD7 -> {
                T param1 = (T) arguments[0];

                // The value waits in current until drain finds unused demand in requested.
                this.current.lazySet(param1);
                this.drain();
                yield null;
            }
            case 0x00002078 -> {
                long param3 = (Long) arguments[0];

                // Only amounts accepted by SubscriptionHelper2.validate are added to requested,
                // and the drain that follows may release a value that was waiting for demand.
                if (SubscriptionHelper2.validate(param3)) {
                    SaturatingLongMath.addRequested(this.requested, param3);
                    this.drain();
                }
                yield null;
            }
            case 0x00001B69 -> {
                Throwable param3 = (Throwable) arguments[0];

                // Errors go to the downstream directly, without passing through drain.
                this.downstream.onError(param3);
                yield null;
            }
            case 0x00001AEA -> {
                // COMPLETE tells drain that the active source ended empty, so it moves to the next
                // source without emitting.
                this.current.lazySet(CompletionMarker.COMPLETE);
                this.drain();
                yield null;
            }
            case 0x000003DD -> {
                this.arbiter.dispose();
                yield null;
            }
            case 0x00000001 -> {
                // Only the caller that raises the counter from zero runs the loop; other callers
                // just bump the counter so the running loop makes another pass for them.
                if (this.getAndIncrement() != 0) {
                    yield null;
                }
                do {
                    if (this.arbiter.isDisposed()) {
                        // After cancellation the pending value is dropped and the loop stops.
                        this.current.lazySet(null);
                        break;
                    }

                    {
                        Object o = this.current.get();
                        if (o != null) {

                            if (o != CompletionMarker.COMPLETE) {
                                long e = this.emitted;

                                // Wait for more requests before emitting.
                                if (e == this.requested.get()) {
                                    // continue jumps to the while test, leaving the value in
                                    // current so that a drain triggered by a later request emits
                                    // it.
                                    continue;
                                }
                                this.emitted = e + 1;

                                // current is cleared before onNext so a later pass cannot emit the
                                // same value again.
                                this.current.lazySet(null);
                                this.downstream.onNext((T) o);
                            } else {
                                this.current.lazySet(null);
                            }

                            if (!this.arbiter.isDisposed()) {
                                int i = this.sourceIndex;
                                // With two sources, the end of sources[0] leaves i at 1 and
                                // subscribes sources[1]; when that one ends, i equals 2, the array
                                // length, and the downstream completes.
                                if (i == this.sources.length) {
                                    ValueObserver<? super T> a = this.downstream;
                                    a.onComplete();
                                    break;
                                }
                                this.sourceIndex = i + 1;
                                this.sources[i].subscribe(this);
                            }
                        }
                    }
                } while (this.decrementAndGet() != 0);
                yield null;
            }
            default -> null;
        };
    }
}
