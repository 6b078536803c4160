/*
 * Wraps another AbstractSubject so that onSubscribe, onNext, onError and onComplete may be called
 * from several threads while the downstream subject receives them one at a time. A caller that
 * finds emitting clear takes the emitter role under the lock and calls downstream outside it;
 * callers arriving meanwhile append notifications to queue instead. After onNext or onSubscribe
 * the emitter runs drainLoop, which replays queued notifications until the queue is empty and then
 * gives up the role. Subscription and state queries pass straight through to downstream.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class SerializedObserver<T> extends AbstractSubject<T> {

    public final AbstractSubject<T> downstream;

    /**
     * emitting and queue are read and written only inside synchronized(this); queue is created on
     * first use.
     */
    public boolean emitting;
    public ChunkedObjectList<Object> queue;

    /**
     * Volatile so the unlocked fast-path checks see a terminal event set by another thread; each
     * handler checks it again under the lock.
     */
    public volatile boolean done;

    public SerializedObserver(AbstractSubject<T> downstream) {
        this.downstream = downstream;
    }

    private Object dispatchInternal(int op, Object... args){int key=op%(0xbe4e639f^ RandomSource.nextInt3());switch(key){case 221:{ValueObserver<? super T> observer=(ValueObserver<? super T>)args[0];
        downstream.subscribe(observer);
        break;
    }
        case 315:{return downstream.getThrowable();
        }
        case 316:{return downstream.hasThrowable();
        }
        case 317:{return downstream.hasObservers();
        }
        case 318:{return downstream.hasComplete();
        }
        // Each pass detaches the whole queue under the lock and delivers it outside, so producers
        // can keep appending; emitting is cleared only in the same locked block that finds no
        // queue, so no notification is left undelivered.
        case 320:{for (;;) {
            ChunkedObjectList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    break;
                }
                queue = null;
            }
            q.forEach(downstream);
        }
        break;
    }
        case 6890:{if (done) {
            break;
        }
        synchronized (this) {
            if (done) {
                break;
            }
            done = true;
            // Another thread is emitting, so the completion is queued for that thread to deliver
            // instead of calling downstream at the same time.
            if (emitting) {
                ChunkedObjectList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedObjectList<>(4);
                    queue = q;
                }
                q.add(Notification3.complete());
                break;
            }
            emitting = true;
        }
        // No drainLoop follows: emitting stays set, and later notifications stop at the done
        // checks.
        downstream.onComplete();
        break;
    }
        case 7017:{Throwable e=(Throwable)args[0];
        if (done) {
            // An error after a terminal event is not forwarded downstream; it goes to
            // PenDispatcher.reportThrowable.
            PenDispatcher.reportThrowable(e);
            break;
        }
        boolean reportError;

        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    ChunkedObjectList<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedObjectList<>(4);
                        queue = q;
                    }
                    q.addError(Notification3.error(e));
                    break;
                }
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            PenDispatcher.reportThrowable(e);
            break;
        }

        downstream.onError(e);
        break;
    }
        case 7167:{T value=(T)args[0];
        if (done) {
            break;
        }
        synchronized (this) {
            if (done) {
                break;
            }
            if (emitting) {
                ChunkedObjectList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedObjectList<>(4);
                    queue = q;
                }
                q.add(Notification3.next(value));
                break;
            }
            emitting = true;
        }

        // Called outside the lock so other producers queue instead of waiting; drainLoop then
        // delivers anything queued during this call.
        downstream.onNext(value);

        drainLoop();
        break;
    }
        case 7371:{FlowSubscription s=(FlowSubscription)args[0];
        // A subscription arriving after termination is cancelled rather than forwarded.
        if (done) {
            s.cancel();
            break;
        }
        boolean reportSubscription = false;
        synchronized (this) {
            if (!done) {
                if (emitting) {
                    ChunkedObjectList<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedObjectList<>(4);
                        queue = q;
                    }
                    q.add(Notification3.subscription(s));
                    break;
                }
                emitting = true;
            } else {
                reportSubscription = true;
            }
        }
        if (reportSubscription) {
            s.cancel();
            break;
        }

        downstream.onSubscribe(s);

        drainLoop();
        break;
    }
        default:return super.dispatch(key,args);}return null;}

    @Override
    public void onComplete() {
        dispatchInternal(913094);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(594825,t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(937863,t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(1158495,s);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        dispatchInternal(612521,observer);
    }

    @Override
    public boolean hasObservers() {
        return (Boolean)dispatchInternal(465665);
    }

    @Override
    public boolean hasComplete() {
        return (Boolean)dispatchInternal(428928);
    }

    @Override
    public boolean hasThrowable() {
        return (Boolean)dispatchInternal(37054);
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return (Throwable) dispatchInternal(367695);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    public void drainLoop() {
        dispatchInternal(967754);
    }
}
