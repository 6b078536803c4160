/*
 * Subscribes, one at a time, to the CompletableSource mapped from each upstream item, and tells
 * the downstream CompletableObserver once the upstream has ended and the queue is empty. Items
 * wait in a queue, either the upstream's fused queue or an SpscQueue2 of prefetch size. drain is
 * the only consumer, guarded by this AtomicInteger's work counter, so one thread runs the loop
 * while other callers only raise the count. done is set when an inner source is subscribed, and
 * drain starts no other inner source while it is true. Errors gather in errors and are reported
 * according to errorMode.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 内部订阅者：把上游元素逐个经映射得到 {@link CompletableSource}，依次交给 {@link DrainingObserver} 订阅；
 * 上游结束且队列排空后再通知下游 {@link CompletableObserver}。
 */
public final class MappingSubscriber<T> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {

    public final CompletableObserver downstream;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    /**
     * IMMEDIATE cancels and reports at once. BOUNDARY reports when drain runs with no inner source
     * active. Other modes report only after the upstream ends and the queue is empty.
     */
    public final ErrorMode errorMode;
    /**
     * Capacity of the SpscQueue2 created when the upstream cannot be fused.
     */
    public final int prefetch;

    /**
     * Collects errors. ExceptionHelper2.terminate takes out what was collected, and onError
     * compares that result with ExceptionHelper2.TERMINATED before it reports.
     */
    public final TerminatedReference errors;

    /**
     * A single observer is reused for every inner source; it gets this instance so it can report
     * back.
     */
    public final DrainingObserver innerObserver;

    /**
     * Assigned in onSubscribe; dispose and the mapper-failure path call it, so neither may run
     * before onSubscribe.
     */
    public SubscriptionHandle upstream;

    /**
     * Null until onSubscribe, yet onNext, dispose and drain all use it.
     */
    public PadSupervisor<T> queue;

    /**
     * Set by onComplete, by non-IMMEDIATE onError and by a fusion reply of 1. drain reads it
     * before polling, so an item offered after that read is still polled before the loop finishes.
     */
    public volatile boolean upstreamDone;

    /** 是否有内部源正在执行。 */
    public volatile boolean done;

    /**
     * Once this is true, drain clears the queue and returns, and isDisposed reports true.
     */
    public volatile boolean cancelled;

    /** 构造：下游 Completable 观察者、映射器、错误行为、预取数。 */
    public MappingSubscriber(CompletableObserver downstream, Mapper2<? super T, ? extends CompletableSource> mapper, ErrorMode errorMode, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
        this.errors = new TerminatedReference();
        this.innerObserver = new DrainingObserver(this);
    }

    /**
     * 上游已订阅：若可 {@link FuseableSubscription} 融合则选用其队列；否则使用 {@link SpscQueue2} 等待 {@link #onNext}。
     */
    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handleEvent(570688, d);
    }

    /**
     * 将元素放入队列并触发 {@link #drain}。
     */
    @Override
    public void onNext(T t) {
        handleEvent(117381, t);
    }

    /**
     * 记录上游错误；若为 {@link ErrorMode#IMMEDIATE} 则立即取消并上报，否则在 {@link #drain} 中与完成顺序协调。
     */
    @Override
    public void onError(Throwable t) {
        handleEvent(1219371, t);
    }

    /**
     * 标记上游结束后触发一轮排空，以便内部源全部完成之后再对外 {@code onComplete}。
     */
    @Override
    public void onComplete() {
        handleEvent(153842);
    }

    /**
     * 取消上游订阅与内部观察者；若当前没有排空在进行则清空队列。
     */
    @Override
    public void dispose() {
        handleEvent(797695);
    }

    /**
     * 是否已被取消（对应 {@link SubscriptionHandle#isDisposed()}）。
     */
    @Override
    public boolean isDisposed() {
        return ((Boolean) handleEvent(752973));
    }

    /**
     * 排空队列：在没有内部源执行时取出下一个元素并订阅其映射结果。
     */
    public void drain() {
        handleEvent(869467);
    }

    /** 按调用码分派到各成员的实现。 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object handleEvent(int __event_code, Object... __args) {
        switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
            case 7372: {//onSubscribe(SubscriptionHandle)
                SubscriptionHandle s = (SubscriptionHandle) __args[0];
                if (DisposableHelper.validate(upstream, s)) {
                    upstream = s;

                    if (s instanceof FuseableSubscription) {
                        FuseableQueue qs = (FuseableSubscription) s;
                        // Asks for fusion with mode 3. A reply of 1 is treated as a finished
                        // source: upstreamDone is set and drain runs at once. A reply of 2 keeps
                        // the fused queue and waits for onNext calls to drain it.
                        int m = qs.requestFusion(3);
                        if (m == 1) {
                            queue = qs;
                            upstreamDone = true;
                            downstream.onSubscribe(this);
                            drain();
                            return null;
                        }
                        if (m == 2) {
                            queue = qs;
                            downstream.onSubscribe(this);
                            return null;
                        }
                    }

                    // Any other reply, or an upstream that is not fuseable, falls back to an owned
                    // queue of prefetch capacity.
                    queue = new SpscQueue2<>(prefetch);

                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 7167: {//onNext(Object)
                Object t = __args[0];

                // A null t is not offered and only triggers drain, so onNext can act as a wake-up
                // signal when the upstream owns the queue.
                if (t != null) {
                    queue.offer((T) t);
                }
                drain();
                return null;
            }
            case 7017: {//onError(Throwable)
                Throwable e = (Throwable) __args[0];

                // If addThrowable refuses the error, it goes to UnexpectedExceptions.onError and
                // is not reported downstream.
                if (ExceptionHelper2.addThrowable(errors, e)) {
                    if (errorMode == ErrorMode.IMMEDIATE) {
                        cancelled = true;
                        DisposableHelper.dispose(innerObserver);
                        e = ExceptionHelper2.terminate(errors);
                        if (e != ExceptionHelper2.TERMINATED) {
                            downstream.onError(e);
                        }
                        // The queue is cleared only when the counter was 0, so a running drain
                        // loop keeps sole use of it; that loop sees cancelled and clears the queue
                        // itself.
                        if (getAndIncrement() == 0) {
                            queue.clear();
                        }
                    } else {
                        // Setting upstreamDone lets drain report the collected error once the
                        // queue is empty, or sooner in BOUNDARY mode.
                        upstreamDone = true;
                        drain();
                    }
                } else {
                    UnexpectedExceptions.onError(e);
                }
                return null;
            }
            case 6890://onComplete()
                upstreamDone = true;
                drain();
                return null;
            case 1705://dispose()
                cancelled = true;
                upstream.dispose();
                DisposableHelper.dispose(innerObserver);
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
                return null;
            case 5967://isDisposed()
                return cancelled;

            case 1: {//drain()
                // Work-in-progress guard: a nonzero previous count means another call is already
                // draining, and the increment makes that call loop once more.
                if (getAndIncrement() != 0) {
                    return null;
                }
                AtomicReference<Throwable> e = errors;
                ErrorMode em = errorMode;

                do {
                    if (cancelled) {
                        queue.clear();
                        return null;
                    }

                    // While an inner source runs, a pass only checks cancelled; the next item
                    // waits until done is false and drain runs again.
                    if (!done) {
                        if (em == ErrorMode.BOUNDARY && e.get() != null) {
                            cancelled = true;
                            queue.clear();
                            Throwable ex = ExceptionHelper2.terminate(e);
                            downstream.onError(ex);
                            return null;
                        }

                        boolean d = upstreamDone;
                        boolean empty;
                        CompletableSource c = null;

                        // If poll, the mapper, the non-null check or the cast throws, the catch
                        // cancels, clears the queue, disposes upstream and reports ex together
                        // with any errors already collected.
                        try {
                            T t = queue.poll();

                            empty = t == null;

                            if (!empty) {
                                Object o = mapper.apply(t);

                                int seed = DecodeKey.value();
                                short mask = (short) ((seed | 0x1608) & (~seed | ~5640));
                                short step = (short) (DecodeKey.value() ^ 0x6903);
                                int[] codePoints = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextCodePoint();
                                    CharTable table = CharTable.forCodePoint(codePoint);
                                    int value = table.toValue(codePoint);
                                    short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
                                    int offset = length * step;
                                    int shifted = (offset & mask) + (offset | mask);
                                    codePoints[length] = table.fromValue(value - ((key | shifted) & (~key | ~shifted)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = length ^ carry;
                                        carry = (length & carry) << 1;
                                        length = sum;
                                    }
                                }
                                String message = new String(codePoints, 0, length);

                                // The mapped value passes through ConstantHolder3.requireNonNull
                                // and a cast, and anything either throws is handled by the catch
                                // below.
                                c = (CompletableSource) ConstantHolder3.requireNonNull(o, message);
                            }
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            cancelled = true;
                            queue.clear();
                            upstream.dispose();
                            ExceptionHelper2.addThrowable(e, ex);
                            ex = ExceptionHelper2.terminate(e);

                            downstream.onError(ex);

                            return null;
                        }

                        // Ends only when the upstream had finished before the poll and the poll
                        // found nothing. For example, after onComplete with an empty queue and
                        // done false, downstream gets onComplete, or onError if errors holds
                        // something.
                        if (d && empty) {
                            cancelled = true;
                            Throwable ex = ExceptionHelper2.terminate(e);
                            if (ex != null) {
                                downstream.onError(ex);
                            } else {
                                downstream.onComplete();
                            }
                            return null;
                        }

                        if (!empty) {
                            // done is set before subscribing, so the loop does not start a second
                            // inner source while this one runs.
                            done = true;
                            c.subscribe(innerObserver);
                        }
                    }
                } while (decrementAndGet() != 0);
                return null;
            }

            default:
                return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int __event_code, Object... __args) {
        return handleEvent(__event_code, __args);
    }
}
