/*
 * Zips several sources row by row: each FlatMapInnerSubscriber3 buffers one source, and a zipped
 * value goes downstream only once every source has supplied one value. The inherited AtomicInteger
 * counts drain signals, so only one thread runs the drain loop while other callers just raise the
 * counter. requested holds downstream demand, latestValues holds the row being built, and errors
 * collects failures. Cancellation, requests and drains all go through one private selector-based
 * dispatcher. Each emitted row is then requested again from every inner.
 */
package app.ui;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ZipCoordinator3<T, R> extends AtomicInteger implements FlowSubscription {
    public final ValueObserver<? super R> downstream;
    /**
     * When false, the first recorded polling error ends the stream at once; when true, polling
     * errors surface only once a finished source is empty. Failures in the zipper or in the
     * non-null check end the stream in either mode.
     */
    public final boolean delayErrors;
    public volatile boolean cancelled;
    public final TerminatedReference errors;
    /**
     * One slot per source; a null slot means that source has not yet supplied its value for the
     * current row, so a null element can never complete a row.
     */
    public final Object[] latestValues;
    public final AtomicLong requested;
    public final FlatMapInnerSubscriber3<T, R>[] subscribers;
    public final Mapper2<? super Object[], ? extends R> zipper;

    public ZipCoordinator3(ValueObserver<? super R> downstream, Mapper2<? super Object[], ? extends R> zipper, int count, int prefetch, boolean delayErrors) {
        super();
        this.downstream = downstream;
        this.zipper = zipper;
        this.delayErrors = delayErrors;
        FlatMapInnerSubscriber3<T, R>[] inners = new FlatMapInnerSubscriber3[count];
        int index;
        for (index = 0; index < count; ++index) {
            // Every inner gets the same prefetch and a reference back to this coordinator.
            inners[index] = new FlatMapInnerSubscriber3<>(this, prefetch);
        }

        this.latestValues = new Object[count];
        this.subscribers = inners;
        this.requested = new AtomicLong();
        this.errors = new TerminatedReference();
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                FlatMapInnerSubscriber3<T, R>[] inners = this.subscribers;
                int length = inners.length;
                for (int index = 0; index < length; index++) {
                    // Cancelling every inner stops all upstream sources.
                    inners[index].cancel();
                }
                break;
            }
            case 2: {
                // Only the caller that moves the counter from 0 enters the loop; any other caller
                // leaves its increment behind as a signal for the running drainer to pass again.
                if (this.getAndIncrement() != 0) {
                    break;
                }

                ValueObserver<? super R> observer = this.downstream;
                FlatMapInnerSubscriber3<T, R>[] inners = this.subscribers;
                int count = inners.length;
                Object[] values = this.latestValues;
                // missed starts at 1 for this caller's own increment. Example: if two more calls
                // raise the counter to 3 during a pass, addAndGet(-1) returns 2 and the loop runs
                // again, then addAndGet(-2) returns 0 and it exits.
                int missed = 1;
                do {
                    long demand = this.requested.get();
                    long emitted = 0L;
                    // Rows are emitted while demand remains; emitted counts the rows sent in this
                    // pass.
                    while (demand != emitted) {
                        if (this.cancelled) {
                            return null;
                        }

                        if (!this.delayErrors && this.errors.get() != null) {
                            this.dispatchImpl(489841);
                            observer.onError(ExceptionHelper2.terminate(this.errors));
                            return null;
                        }

                        boolean empty = false;
                        for (int index = 0; index < count; index++) {
                            FlatMapInnerSubscriber3<T, R> inner = inners[index];
                            // Only empty slots are polled, so a value already taken for this row
                            // stays put across passes.
                            if (values[index] == null) {
                                try {
                                    boolean done = inner.done;
                                    ValueQueue queue = inner.queue;
                                    Object value;
                                    if (queue != null) {
                                        value = queue.poll();
                                    } else {
                                        value = null;
                                    }
                                    boolean sourceEmpty = value == null;
                                    // A source that has finished with nothing left can never fill
                                    // another row, so the whole zip ends, reporting any stored
                                    // error in place of completion.
                                    if (done && sourceEmpty) {
                                        this.dispatchImpl(489841);
                                        if (this.errors.get() != null) {
                                            observer.onError(ExceptionHelper2.terminate(this.errors));
                                            return null;
                                        }
                                        observer.onComplete();
                                        return null;
                                    }
                                    if (!sourceEmpty) {
                                        values[index] = value;
                                        // continue skips the flag; reaching empty = true means
                                        // this source had no value yet, or its poll failed while
                                        // delayErrors was on.
                                        continue;
                                    }
                                } catch (Throwable ex) {
                                    UnexpectedExceptions.throwIfFatal(ex);
                                    ExceptionHelper2.addThrowable(this.errors, ex);
                                    if (!this.delayErrors) {
                                        this.dispatchImpl(489841);
                                        observer.onError(ExceptionHelper2.terminate(this.errors));
                                        return null;
                                    }
                                }
                                empty = true;
                            }
                        }

                        // One missing slot stops emission for this pass; the partly filled row
                        // waits for a later drain.
                        if (empty) {
                            break;
                        }

                        Object result;
                        try {
                            // The zipper gets a copy of the row, so the Arrays.fill below cannot
                            // clear values the zipper kept.
                            result = ((Mapper2) this.zipper).apply(values.clone());
                        } catch (Throwable ex) {
                            UnexpectedExceptions.throwIfFatal(ex);
                            this.dispatchImpl(489841);
                            ExceptionHelper2.addThrowable(this.errors, ex);
                            observer.onError(ExceptionHelper2.terminate(this.errors));
                            return null;
                        }

                        // Decode the text passed to requireNonNull.
                        short key = (short) (RandomSource.nextInt3() ^ 0x859);
                        int seed = RandomSource.nextInt3();
                        short step = (short) (~10063 & seed | ~seed & 0x274f);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int position = 0;
                        while (cursor.hasMore()) {
                            int codePoint = cursor.nextCodePoint();
                            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                            int unit = codec.unitIndex(codePoint);
                            int offset = position * step;
                            codePoints[position] = codec.decodeUnit(unit - (~key & offset | ~offset & key));
                            position++;
                        }
                        String decoded = new String(codePoints, 0, position);

                        Object zipped;
                        try {
                            // A failure of this check is handled like a zipper failure: it is
                            // added to errors and the combined error goes to onError.
                            zipped = ConstantHolder3.requireNonNull(result, decoded);
                        } catch (Throwable ex) {
                            UnexpectedExceptions.throwIfFatal(ex);
                            this.dispatchImpl(489841);
                            ExceptionHelper2.addThrowable(this.errors, ex);
                            observer.onError(ExceptionHelper2.terminate(this.errors));
                            return null;
                        }

                        observer.onNext((R) zipped);
                        emitted++;
                        // Clearing the row makes every slot poll afresh for the next emission.
                        Arrays.fill(values, null);
                    }

                    // With demand used up, the sources are still checked, so a finished, empty
                    // source or a pending error ends the stream even though no value can be sent.
                    if (demand == emitted) {
                        if (this.cancelled) {
                            return null;
                        }

                        if (!this.delayErrors && this.errors.get() != null) {
                            this.dispatchImpl(489841);
                            observer.onError(ExceptionHelper2.terminate(this.errors));
                            return null;
                        }

                        for (int index = 0; index < count; index++) {
                            FlatMapInnerSubscriber3<T, R> inner = inners[index];
                            if (values[index] == null) {
                                try {
                                    boolean done = inner.done;
                                    ValueQueue queue = inner.queue;
                                    Object value;
                                    if (queue != null) {
                                        value = queue.poll();
                                    } else {
                                        value = null;
                                    }
                                    boolean sourceEmpty = value == null;
                                    if (done && sourceEmpty) {
                                        this.dispatchImpl(489841);
                                        if (this.errors.get() != null) {
                                            observer.onError(ExceptionHelper2.terminate(this.errors));
                                            return null;
                                        }
                                        observer.onComplete();
                                        return null;
                                    }
                                    if (!sourceEmpty) {
                                        values[index] = value;
                                    }
                                } catch (Throwable ex) {
                                    UnexpectedExceptions.throwIfFatal(ex);
                                    ExceptionHelper2.addThrowable(this.errors, ex);
                                    if (!this.delayErrors) {
                                        this.dispatchImpl(489841);
                                        observer.onError(ExceptionHelper2.terminate(this.errors));
                                        return null;
                                    }
                                }
                            }
                        }
                    }

                    // Each emitted row took one value from every inner, so each inner is asked for
                    // that many replacements. Example: after 3 rows, every inner receives
                    // request(3).
                    if (emitted != 0L) {
                        for (int index = 0; index < inners.length; index++) {
                            inners[index].request(emitted);
                        }

                        // Demand of Long.MAX_VALUE is treated as unbounded and is never reduced.
                        if (demand != Long.MAX_VALUE) {
                            this.requested.addAndGet(-emitted);
                        }
                    }

                    // The loop subtracts the signals it has handled and repeats while new ones
                    // arrived during the pass.
                    missed = this.addAndGet(-missed);
                } while (missed != 0);
                break;
            }
            case 989:
                // The flag check keeps a repeated call from running the follow-up dispatch a
                // second time.
                if (!this.cancelled) {
                    this.cancelled = true;
                    this.dispatchImpl(489841);
                }

                break;
            case 8312:
                Object amount = args[0];
                // Only amounts that pass validation are added to requested, and the dispatcher is
                // then called again with another selector.
                if (SubscriptionHelper2.validate(((Long) amount).longValue())) {
                    SaturatingLongMath.addRequested(this.requested, ((Long) amount).longValue());
                    this.dispatchImpl(881714);
                }

                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public void cancel() {
        this.dispatchImpl(809225);
    }

    @Override
    public void request(long amount) {
        // The amount is boxed to Long for the dispatcher, which unboxes it again before
        // validation.
        this.dispatchImpl(400184, amount);
    }

    public void drain() {
        this.dispatchImpl(489841);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }

    public void drainValue() {
        this.dispatchImpl(881714);
    }
}
