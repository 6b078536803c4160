/*
 * Maps each upstream item to a reactive source and keeps only the newest one active, forwarding
 * its result downstream under request-based demand. A new item disposes the current inner observer
 * and installs a fresh one in current with a compare-and-set loop, and SENTINEL in current blocks
 * any further inner from starting. The AtomicInteger this class extends counts drain calls, so
 * only one thread runs the emission loop at a time. Errors collect in errors and, unless
 * delayErrors is set, tear the stream down at once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber8<T, R> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
    public volatile boolean cancelled;
    public volatile boolean done;
    public final ValueObserver<? super R> downstream;
    /**
     * Set once by the subscribe branch; upstream is always asked for Long.MAX_VALUE items.
     */
    public FlowSubscription upstream;
    /**
     * Downstream demand; the drain loop compares it with the emitted count.
     */
    public final AtomicLong requested;
    public final ErrorHolder errors;
    /**
     * Holds the active inner observer, null when none is pending, or SENTINEL once inners are
     * cleared.
     */
    public final AtomicReference<ResultObserver5<R>> current;
    public final boolean delayErrors;
    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;
    /**
     * Emitted count, written back by the drain loop before it exits.
     */
    public long produced;
    public static final long serialVersionUID = -5402190102429853762L;
    /**
     * Compared only by identity, as a marker that no inner may be installed.
     */
    public static final ResultObserver5<Object> SENTINEL = new ResultObserver5((FlatMapSubscriber8) null);

    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Swapping in SENTINEL returns the active inner for disposal and also stops later
                // items from installing a new one.
                ResultObserver5 sentinel = SENTINEL;
                ResultObserver5<R> previous = this.current.getAndSet(sentinel);
                if (previous != null && previous != sentinel) {
                    DisposableHelper.dispose(previous);
                }
                return null;
            case 2:
                // Only the caller that moves the counter from 0 runs the loop; the others just
                // raise it, so the running loop makes another pass.
                if (getAndIncrement() != 0) {
                    return null;
                }
                ValueObserver<? super R> valueObserver = this.downstream;
                ErrorHolder errorHolder = this.errors;
                AtomicReference<ResultObserver5<R>> atomicReference = this.current;
                AtomicLong atomicLong = this.requested;
                long j = this.produced;
                int i2 = 1;
                while (!this.cancelled) {
                    // Without delayErrors a stored error ends the stream even while an item is
                    // waiting.
                    if (errorHolder.get() != null && !this.delayErrors) {
                        valueObserver.onError(ExceptionHelper2.terminate(errorHolder));
                        return null;
                    }
                    boolean isDone = this.done;
                    ResultObserver5<R> resultObserver55 = atomicReference.get();
                    boolean isEmpty = resultObserver55 == null;
                    // Termination needs both upstream done and no pending inner; with delayErrors
                    // any collected error replaces completion here.
                    if (isDone && isEmpty) {
                        Throwable terminate = ExceptionHelper2.terminate(errorHolder);
                        if (terminate != null) {
                            valueObserver.onError(terminate);
                            return null;
                        }
                        valueObserver.onComplete();
                        return null;
                    }
                    // An item goes out only while the emitted count j is below requested: with
                    // requested 3 and j 3 it waits until request adds more.
                    if (!isEmpty && resultObserver55.item != null && j != atomicLong.get()) {
                        // The compare-and-set clears the slot only if no newer inner has replaced
                        // this one meanwhile.
                        atomicReference.compareAndSet(resultObserver55, null);
                        valueObserver.onNext(resultObserver55.item);
                        j++;
                        continue;
                    }
                    this.produced = j;
                    // Subtracts the passes handled. For example, with i2 1 and two drains arriving
                    // meanwhile the counter is 3, so addAndGet gives 2, the loop runs again, and
                    // addAndGet(-2) then returns 0 and exits.
                    i2 = addAndGet(-i2);
                    if (i2 == 0) {
                        return null;
                    }
                }
                return null;
            case 3:
                ResultObserver5<R> resultObserver5 = (ResultObserver5) args[0];
                Throwable th = (Throwable) args[1];
                // An inner that is no longer current was replaced or cleared, so its error goes to
                // the global handler rather than downstream.
                if (!this.current.compareAndSet(resultObserver5, null)) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                if (!ExceptionHelper2.addThrowable(this.errors, th)) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                // Without delayErrors an inner error also cancels upstream and clears inners
                // before draining.
                if (!this.delayErrors) {
                    this.upstream.cancel();
                    clearInners();
                }
                drain();
                return null;
            case 989:
                // The drain loop checks cancelled before each pass and stops.
                this.cancelled = true;
                this.upstream.cancel();
                clearInners();
                return null;
            case 6890:
                this.done = true;
                drain();
                return null;
            case 7017:
                // Unlike an inner error, an upstream error does not cancel upstream; it marks done
                // so drain can terminate.
                Throwable th3 = (Throwable) args[0];
                if (!ExceptionHelper2.addThrowable(this.errors, th3)) {
                    PenDispatcher.reportThrowable(th3);
                    return null;
                }
                if (!this.delayErrors) {
                    clearInners();
                }
                this.done = true;
                drain();
                return null;
            case 7167:
                Object obj = args[0];
                // The previous inner is disposed before mapping, so only the newest item's source
                // can deliver.
                ResultObserver5<R> resultObserver52 = this.current.get();
                if (resultObserver52 != null) {
                    DisposableHelper.dispose(resultObserver52);
                }
                Throwable th2;
                mapping: {
                    Object mapped;
                    try {
                        // A throwing mapper or a null result jumps to the error path after the
                        // labelled block.
                        mapped = this.mapper.apply((T) obj);
                    } catch (Throwable e) {
                        th2 = e;
                        break mapping;
                    }
                    int key = MessageSeed.next();
                    String message = StringCipher.decode("", (short) (key ^ 0x335c));
                    ReactiveSource source;
                    try {
                        source = (ReactiveSource) ConstantHolder3.requireNonNull(mapped, message);
                    } catch (Throwable e) {
                        th2 = e;
                        break mapping;
                    }
                    ResultObserver5<R> resultObserver53 = new ResultObserver5<>(this);
                    ResultObserver5<R> resultObserver54;
                    // Retries when another thread changed current; seeing SENTINEL means inners
                    // were cleared, so the new source is dropped unsubscribed.
                    do {
                        resultObserver54 = this.current.get();
                        if (resultObserver54 == SENTINEL) {
                            return null;
                        }
                    } while (!this.current.compareAndSet(resultObserver54, resultObserver53));
                    // Subscribing after installation lets the inner find itself current when it
                    // reports.
                    source.subscribe(resultObserver53);
                    return null;
                }
                // Cancels upstream and blocks inners with SENTINEL, then sends the error through
                // onError so it is collected and drained like an upstream error.
                UnexpectedExceptions.handleFatal(th2);
                this.upstream.cancel();
                this.current.getAndSet((ResultObserver5) SENTINEL);
                onError(th2);
                return null;
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) args[0];
                if (!SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    return null;
                }
                this.upstream = flowSubscription;
                this.downstream.onSubscribe(this);
                // Upstream is unbounded because only the latest inner matters; downstream demand
                // is applied in the drain loop instead.
                flowSubscription.request(Long.MAX_VALUE);
                return null;
            case 8312:
                long longValue = ((Long) args[0]).longValue();
                // Adds to requested with a cap, then drains so waiting items can go out.
                BackpressureHelper.addCap(this.requested, longValue);
                drain();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void cancel() {
        dispatch(515321, new Object[0]);
    }

    @Override
    public final void onComplete() {
        dispatch(692666, new Object[0]);
    }

    @Override
    public final void onError(Throwable th) {
        dispatch(374397, th);
    }

    @Override
    public final void onNext(T t) {
        dispatch(1011339, t);
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        dispatch(386997, flowSubscription);
    }

    @Override
    public final void request(long j) {
        dispatch(1196174, Long.valueOf(j));
    }

    public final Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public FlatMapSubscriber8(ValueObserver<? super R> valueObserver, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper, boolean z) {
        this.downstream = valueObserver;
        this.mapper = mapper;
        this.delayErrors = z;
        this.errors = new ErrorHolder();
        this.requested = new AtomicLong();
        this.current = new AtomicReference<>();
    }

    public void clearInners() {
        dispatch(526579, new Object[0]);
    }

    public void drain() {
        dispatch(526580, new Object[0]);
    }

    /**
     * Takes the failing inner so the error branch can check it is still current.
     */
    public void innerError(ResultObserver5<R> resultObserver5, Throwable th) {
        dispatch(881715, resultObserver5, th);
    }
}
