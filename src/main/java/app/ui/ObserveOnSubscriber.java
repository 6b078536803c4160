/*
 * Sits between an upstream source and a downstream observer and forwards items, errors and
 * completion. It can also act as a queue for downstream: poll, clear and isEmpty delegate to an
 * upstream FusedQueue when one is offered at subscription. The inherited integer state serves as a
 * once-only flag for running the attached task. Terminal events and disposal call drain, which
 * re-enters the private switch with its own code. Unmatched codes go to the base class's dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class ObserveOnSubscriber<T> extends BasicIntQueue<T> implements ReactiveObserver<T> {
    /**
     * Non-null only when the upstream handle is itself a FusedQueue; the poll, clear and isEmpty
     * branches use it without a null check.
     */
    public FusedQueue<T> queue;
    /**
     * True when upstream granted fusion mode 1; an empty poll then triggers drain.
     */
    public boolean outputFused;
    public final RunnableTask task;
    public final ReactiveObserver<? super T> downstream;
    public SubscriptionHandle upstream;

    public ObserveOnSubscriber(ReactiveObserver<? super T> reactiveObserver, RunnableTask task) {
        this.downstream = reactiveObserver;
        this.task = task;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object obj = null;
        int key = i % (0xbe4e639f ^ RandomSource.nextInt());
        switch (key) {
            case 1:
                // runs the task at most once
                if (compareAndSet(0, 1)) {
                    try {
                        this.task.run();
                    } catch (Throwable th) {
                        // throwIfFatal runs first, so any throwable it rethrows never reaches the
                        // reporter.
                        ErrorChecks.throwIfFatal(th);
                        PenDispatcher.reportThrowable(th);
                    }
                }
                break;
            case 1098:
                this.queue.clear();
                break;
            case 1705:
                this.upstream.dispose();
                drain();
                break;
            case 5967:
                obj = this.upstream.isDisposed();
                break;
            case 5974:
                obj = this.queue.isEmpty();
                break;
            case 6890:
                this.downstream.onComplete();
                drain();
                break;
            case 7017: {
                Throwable th = (Throwable) objArr[0];
                this.downstream.onError(th);
                drain();
                break;
            }
            case 7167: {
                Object obj2 = objArr[0];
                this.downstream.onNext((T) obj2);
                break;
            }
            case 7372: {
                SubscriptionHandle disposable = (SubscriptionHandle) objArr[0];
                if (DisposableChecks.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    // An upstream that also implements FusedQueue becomes the queue that is later
                    // polled, cleared and checked for emptiness.
                    if (disposable instanceof FusedQueue) {
                        this.queue = (FusedQueue<T>) disposable;
                    }
                    // Downstream gets this object rather than the upstream handle, so disposal and
                    // fusion requests pass through here.
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 7653:
                obj = this.queue.poll();
                // A null poll in fused mode triggers drain, while a non-null item is returned
                // without it.
                if (obj == null && this.outputFused) {
                    drain();
                }
                break;
            case 8328: {
                int mode = (Integer) objArr[0];
                FusedQueue<T> fusedQueue = this.queue;
                int result;
                // fusion is only requested while bit 4 of the mode is clear
                if (fusedQueue != null && (mode & 4) == 0) {
                    result = fusedQueue.requestFusion(mode);
                    // A zero result leaves outputFused unchanged, and any other result sets it
                    // true only for mode 1. Example: mode 2 with the queue answering 2 returns 2
                    // and sets outputFused false, while mode 4 returns 0 without asking the queue.
                    if (result != 0) {
                        this.outputFused = result == 1;
                    }
                } else {
                    result = 0;
                }
                obj = result;
                break;
            }
            default:
                // The reduced key is passed on instead of the original code, so the base class
                // sees the remainder.
                return super.dispatch(key, objArr);
        }
        return obj;
    }

    @Override
    public void clear() {
        handle(86820, new Object[0]);
    }

    @Override
    public void dispose() {
        handle(442561, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) handle(1206075, new Object[0])).booleanValue();
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) handle(483568, new Object[0])).booleanValue();
    }

    @Override
    public void onComplete() {
        handle(655928, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        handle(337659, th);
    }

    @Override
    public void onNext(T t) {
        handle(570483, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        handle(558442, disposable);
    }

    public void drain() {
        handle(942943, new Object[0]);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) handle(705675, new Object[0]);
    }

    @Override
    public int requestFusion(int i) {
        return ((Integer) handle(387954, Integer.valueOf(i))).intValue();
    }
}
