/*
 * Multicasts upstream events to a changing set of DisposableSubscriber entries, held as a
 * copy-on-write array in an AtomicReference. Adds and removes retry compareAndSet until they win,
 * so signals iterate a stable snapshot without locking. Terminal signals and dispose swap in the
 * TERMINATED array and clear current if it still points here. They then notify subscribers or
 * dispose upstream, and after that add returns false.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final AtomicReference<SubscriptionHandle> upstream;
    /**
     * current is a shared slot pointing to the live subject. Termination clears it only if it
     * still holds this instance.
     */
    public final AtomicReference<PublishSubject<T>> current;
    public final AtomicReference<DisposableSubscriber<T>[]> subscribers;
    public final AtomicBoolean once;

    /**
     * EMPTY and TERMINATED are both zero-length, so the state is told apart by identity, not by
     * length.
     */
    public static final DisposableSubscriber[] EMPTY;
    public static final DisposableSubscriber[] TERMINATED;

    static {
        EMPTY=new DisposableSubscriber[0];
        TERMINATED=new DisposableSubscriber[0];
    }

    public PublishSubject(AtomicReference<PublishSubject<T>> reference) {
        upstream = new AtomicReference<>();
        subscribers = new AtomicReference<>(EMPTY);
        current = reference;
        once = new AtomicBoolean();
    }

    public void remove(DisposableSubscriber<T> item) {
        dispatch(783746, item);
    }

    public boolean add(DisposableSubscriber<T> item) {
        return (Boolean) dispatch(85723, item);
    }

    @Override
    public void dispose() {
        dispatch(981385);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(1010139);
    }

    @Override
    public void onComplete() {
        dispatch(680420);
    }

    @Override
    public void onError(Throwable item) {
        dispatch(288675, item);
    }

    @Override
    public void onNext(T item) {
        dispatch(852141, item);
    }

    @Override
    public void onSubscribe(SubscriptionHandle item) {
        dispatch(203308, item);
    }

    @Override
    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                DisposableSubscriber<T> subscriber = (DisposableSubscriber<T>) params[0];
                boolean added;
                while (true) {
                    // The whole array is replaced, never edited in place, so readers keep a
                    // consistent snapshot. A failed compareAndSet means another thread changed the
                    // array, and the copy is rebuilt.
                    DisposableSubscriber<T>[] value = subscribers.get();
                    added = false;
                    // Once the subject is terminated, nothing is added and add reports false.
                    if (value == TERMINATED) {
                        break;
                    }
                    int length = value.length;
                    DisposableSubscriber[] disposableSubscribers = new DisposableSubscriber[length + 1];
                    System.arraycopy(value, 0, disposableSubscribers, 0, length);
                    disposableSubscribers[length] = subscriber;
                    if (subscribers.compareAndSet(value, disposableSubscribers)) {
                        added = true;
                        break;
                    }
                }
                answer = added;
                break;
            }
            case 5967:
                answer = subscribers.get() == TERMINATED;
                break;
            case 7017: {
                current.compareAndSet(this, null);
                DisposableSubscriber<T>[] value = subscribers.getAndSet(TERMINATED);
                // With no subscribers, including a second error after termination, the throwable
                // goes to PenDispatcher.reportThrowable instead of being dropped.
                if (value.length != 0) {
                    for (DisposableSubscriber<T> disposableSubscriber : value) {
                        disposableSubscriber.downstream.onError((Throwable) params[0]);
                    }
                } else {
                    PenDispatcher.reportThrowable((Throwable) params[0]);
                }
                break;
            }
            case 2: {
                DisposableSubscriber<T> subscriber = (DisposableSubscriber<T>) params[0];
                DisposableSubscriber<T>[] value;
                DisposableSubscriber[] disposableSubscribers;
                do {
                    value = subscribers.get();
                    int length = value.length;
                    // An empty or terminated array, or a subscriber not found by equals, leaves
                    // the state unchanged.
                    if (length == 0) {
                        break;
                    }
                    int index;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            index = -1;
                            break;
                        } else if (value[i].equals(subscriber)) {
                            index = i;
                            break;
                        } else {
                            i = i + 1;
                        }
                    }
                    if (index < 0) {
                        break;
                    }
                    // Removing the last entry reuses EMPTY; otherwise both halves are copied
                    // around the index. Example: removing b from [a, b, c] copies a, then copies c
                    // into slot 1, a count of 3 - 1 - 1 = 1.
                    if (length == 1) {
                        disposableSubscribers = EMPTY;
                    } else {
                        disposableSubscribers = new DisposableSubscriber[(length - 1)];
                        System.arraycopy(value, 0, disposableSubscribers, 0, index);
                        System.arraycopy(value, index + 1, disposableSubscribers, index, (length - index) - 1);
                    }
                } while (!subscribers.compareAndSet(value, disposableSubscribers));
                break;
            }
            case 6890: {
                current.compareAndSet(this, null);
                DisposableSubscriber<T>[] subscriberArr = subscribers.getAndSet(TERMINATED);
                // A second onComplete finds TERMINATED, an empty array, and does nothing.
                for (DisposableSubscriber<T> disposableSubscriber2 : subscriberArr) {
                    disposableSubscriber2.downstream.onComplete();
                }
                break;
            }
            case 7167: {
                T value = (T) params[0];
                // This iterates a snapshot read once, so subscribers added during delivery miss
                // this item. Nothing is sent after termination because TERMINATED is empty.
                for (DisposableSubscriber<T> disposableSubscriber3 : subscribers.get()) {
                    disposableSubscriber3.downstream.onNext((T) value);
                }
                break;
            }
            case 7372:
                // upstream is kept here so that dispose can dispose it later.
                DisposableHelper.setOnce(upstream, (SubscriptionHandle) params[0]);
                break;
            case 1705: {
                AtomicReference<DisposableSubscriber<T>[]> atomicReference = subscribers;
                // Only the call that first installs TERMINATED clears current and disposes
                // upstream, so a repeated dispose has no further effect.
                if (atomicReference.getAndSet(TERMINATED) != TERMINATED) {
                    current.compareAndSet(this, null);
                    DisposableHelper.dispose(upstream);
                }
                break;
            }
        }
        return answer;
    }
}
