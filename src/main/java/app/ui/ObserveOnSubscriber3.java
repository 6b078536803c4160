/*
 * Merges a stream of queued values with one separately supplied value held in item, and serialises
 * the downstream calls. The AtomicInteger it extends counts pending work: the thread that raises
 * it from zero emits or drains, while other threads only park their value and increment, so the
 * active drainer loops again. Values that arrive under contention go to a queue created on first
 * need. The state field tracks whether the extra value is pending or delivered. Collected errors
 * end the stream on the next drain pass, and completion also waits until the extra value has been
 * delivered.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSubscriber3<T> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
    /**
     * State values: 0 means no extra value yet, 1 means it waits in item, and 2 means it has gone
     * downstream; completion is only signalled at 2.
     */
    private static final int STATE_SECOND_VALUE = 1;
    private static final int STATE_ADVANCED = 2;
    /**
     * Set by disposal; the drain loop checks it first and then drops item and queue.
     */
    public volatile boolean cancelled;
    public final ReactiveObserver<? super T> downstream;
    /**
     * Created for the first contended value and cleared on completion, error or cancel; the value
     * path offers to it, and only the drainer polls it.
     */
    public volatile PollSource<T> queue;
    public T item;
    public volatile boolean done;
    /**
     * Collects errors; once it holds one, the next drain pass ends the stream with the terminal
     * error.
     */
    public final TerminatedReference errors;
    public final AtomicReference<SubscriptionHandle> upstream;
    public final SingleCallbackObserver<T> inner;
    public volatile int state;
    public ObserveOnSubscriber3(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<>();
        this.inner = new SingleCallbackObserver<>(this);
        this.errors = new TerminatedReference();
    }
    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Only the caller that moves the counter from zero drains; others leave an
                // increment that the running drain consumes.
                if (getAndIncrement() == 0) {
                    drain();
                }
                return null;
            case 2:
                ReactiveObserver<? super T> downstream = this.downstream;
                // missed is the work this pass accounts for. If two signals arrive during a pass,
                // the counter reads 3, addAndGet(-1) leaves 2 and the loop runs again, then
                // addAndGet(-2) reaches 0 and the loop stops.
                for (int missed = 1; ; ) {
                    if (this.cancelled) {
                        this.item = null;
                        this.queue = null;
                        return null;
                    }
                    if (this.errors.get() != null) {
                        this.item = null;
                        this.queue = null;
                        downstream.onError(
                            ExceptionHelper2.terminate(
                                this.errors
                            )
                        );
                        return null;
                    }
                    // Each pass sends a pending extra value before it takes one queued value.
                    int st = this.state;
                    if (st == STATE_SECOND_VALUE) {
                        T value = this.item;
                        this.item = null;
                        this.state = STATE_ADVANCED;
                        downstream.onNext(value);
                        st = STATE_ADVANCED;
                    }
                    boolean d = this.done;
                    PollSource<T> q = this.queue;
                    Object poll = q != null ? q.poll() : null;
                    boolean empty = poll == null;
                    // Completion needs done, an empty poll and the extra value already delivered;
                    // done is read before the poll, so a value offered before done was set is
                    // still seen.
                    if (d && empty && st == STATE_ADVANCED) {
                        this.queue = null;
                        downstream.onComplete();
                        return null;
                    } else if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else {
                        downstream.onNext((T) poll);
                    }
                }
                return null;
            case 3:
                Object t = (Object) args[0];
                // Fast path: with no drain running, the value goes straight downstream, and the
                // drain() that follows consumes this increment and any work that arrived
                // meanwhile.
                if (compareAndSet(0, 1)) {
                    this.downstream.onNext((T) t);
                    this.state = STATE_ADVANCED;
                } else {
                    // Under contention the value is parked for the drainer, which finds state 1.
                    this.item = (T) t;
                    this.state = STATE_SECOND_VALUE;
                    if (getAndIncrement() != 0) {
                        return null;
                    }
                }
                drain();
                return null;
            case 1705:
                this.cancelled = true;
                DisposableHelper.dispose(
                    this.upstream
                );
                DisposableHelper.dispose(this.inner);
                // If no drain is running, this thread clears the buffers; otherwise the running
                // drain sees cancelled and clears them itself.
                if (getAndIncrement() == 0) {
                    this.queue = null;
                    this.item = null;
                }
                return null;
            case 5967:
                return DisposableHelper.isDisposed(
                    this.upstream.get()
                );
            case 6890:
                this.done = true;
                signal();
                return null;
            case 7017:
                Throwable value = (Throwable) args[0];
                // An accepted error cancels inner and triggers a drain; a rejected one goes to
                // PenDispatcher.reportThrowable.
                if (ExceptionHelper2.addThrowable(
                    this.errors,
                    value
                )) {
                    DisposableHelper.dispose(this.inner);
                    signal();
                } else {
                    PenDispatcher.reportThrowable(value);
                }
                return null;
            case 7167:
                Object value2 = (Object) args[0];
                if (compareAndSet(0, 1)) {
                    this.downstream.onNext((T) value2);
                    // A nonzero result means other work arrived during onNext, so this thread
                    // drains it.
                    if (decrementAndGet() == 0) {
                        return null;
                    }
                } else {
                    PollSource<T> q = this.queue;
                    if (q == null) {
                        // Created lazily, so a stream without contention never allocates a queue.
                        q = new SpscQueue2<T>(ObservableSource6.bufferSize());
                        this.queue = q;
                    }
                    q.offer((T) value2);
                    if (getAndIncrement() != 0) {
                        return null;
                    }
                }
                drain();
                return null;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // Stores the upstream handle through DisposableHelper.setOnce.
                DisposableHelper.setOnce(
                    this.upstream,
                    d
                );
                return null;
            default:
                return null;
        }
    }
    public void drain() {
        dispatchInternal(36740);
    }
    public void signal() {
        dispatchInternal(1212355);
    }
    @Override
    public void dispose() {
        dispatchInternal(307855);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
    public void emit(T t) {
        dispatchInternal(967437, t);
    }
    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchInternal(397839);
    }
    @Override
    public void onComplete() {
        dispatchInternal(680420);
    }
    @Override
    public void onError(Throwable value) {
        dispatchInternal(374397, value);
    }
    @Override
    public void onNext(T t) {
        dispatchInternal(815403, t);
    }
    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(435982, d);
    }
}
