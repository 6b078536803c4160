/*
 * Serializes events from possibly concurrent producers toward a downstream ResultBase. For each of
 * onSubscribe, onNext, onComplete and onError the dispatch case lets the first caller that finds
 * emitting false set it and call the downstream directly, while calls arriving during an emission
 * are stored as NotificationLite entries in a ChunkedObjectList. The drain loop takes that list
 * under the lock and passes it to drainTo with this object as the TestPredicate until no list
 * remains, then clears emitting. done blocks further events after the first terminal one, and the
 * query cases and subscribeObserver delegate to the downstream.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class ReplayObserver<T> extends ResultBase<T> implements TestPredicate<Object> {
    /**
     * True while one thread owns delivery to the downstream; guarded by this object's monitor and
     * set back to false only by the drain loop when it finds no queue.
     */
    public boolean emitting;
    public final ResultBase<T> downstream;
    /**
     * Volatile so the unlocked fast-path checks see a terminal event; each case rechecks it under
     * the lock before relying on it.
     */
    public volatile boolean done;
    /**
     * Created with capacity 4 by whichever case first has to defer an event, and set to null by
     * the drain loop when it takes the batch; it is only non-null while emitting is true.
     */
    public ChunkedObjectList<Object> queue;

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        this.dispatch(0xAF348, subscriptionHandle);
    }

    @Override
    public void onComplete() {
        this.dispatch(0x4C6D0);
    }

    @Override
    public void onNext(T value) {
        this.dispatch(0x52791, value);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean)this.dispatch(0x50CBA)).booleanValue();
    }

    public void drain() {
        this.dispatch(0x15005);
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return (Throwable)this.dispatch(0x1AFAC);
    }

    @Override
    public boolean test(Object value) {
        return ((Boolean)this.dispatch(0x7FE36, value)).booleanValue();
    }

    @Override
    public boolean hasComplete() {
        return ((Boolean)this.dispatch(0xFE337)).booleanValue();
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatch(0xA02B7, throwable);
    }

    @Override
    public boolean hasValue() {
        return ((Boolean)this.dispatch(0x988C9)).booleanValue();
    }

    @Override
    public void subscribeObserver(ReactiveObserver<? super T> observer) {
        this.dispatch(171646, observer);
    }

    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    public ReplayObserver(ResultBase<T> downstream) {
        this.downstream = downstream;
    }

    // Selects the operation from the call id; events arriving while another one
    // is being emitted are queued and replayed by drain()
    @SuppressWarnings("unchecked")
    public Object dispatch(int index, Object... args) {
        boolean z;
        // Ids not matched here fall through to ResultBase's own dispatch with the already reduced
        // id.
        int id = index % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(id) {
            default: {
                return super.dispatch(id, args);
            }
            case 202: {
                // subscribeActual is called on the downstream, so observers attach to it and not
                // to this wrapper.
                this.downstream.subscribeActual(((ReactiveObserver<? super T>)args[0]));
                return null;
            }
            case 294: {
                return this.downstream.getThrowable();
            }
            case 295: {
                return this.downstream.hasValue();
            }
            case 296: {
                return this.downstream.isDisposed();
            }
            case 297: {
                return this.downstream.hasComplete();
            }
            case 299: {
                // Taking the list and nulling the field under the lock lets new events start a
                // fresh list while the old one is replayed outside the lock, so downstream calls
                // never hold the monitor.
                while(true) {
                    ChunkedObjectList<Object> list;
                    synchronized(this) {
                        list = this.queue;
                        if(list == null) {
                            // Clearing emitting in the same locked block that sees no queue
                            // ensures no event can be queued after the last check and then be left
                            // unreplayed.
                            this.emitting = false;
                            return null;
                        }
                        this.queue = null;
                    }
                    list.drainTo(this);
                }
            }
            case 6890: {
                // The unlocked check skips the lock once terminated; the locked recheck covers a
                // race with another terminal call.
                if(this.done) {
                    return null;
                }
                synchronized(this) {
                    if(this.done) {
                        return null;
                    }
                    this.done = true;
                    // While another thread is emitting, the completion is queued so it reaches the
                    // downstream after the entries that thread still has to replay.
                    if(this.emitting) {
                        ChunkedObjectList<Object> list = this.queue;
                        if(list == null) {
                            list = new ChunkedObjectList<>(4);
                            this.queue = list;
                        }
                        list.add(NotificationLite.complete());
                        return null;
                    }
                    this.emitting = true;
                }
                // No drain follows: emitting was false, so no list existed, and done now stops any
                // later event from being queued.
                this.downstream.onComplete();
                return null;
            }
            case 7017: {
                Throwable throwable = (Throwable)args[0];
                if(this.done) {
                    // An error arriving after termination is handed to
                    // PenDispatcher.reportThrowable instead of being dropped silently.
                    PenDispatcher.reportThrowable(throwable);
                    return null;
                }
                synchronized(this) {
                    // z records a lost race: another terminal event set done between the unlocked
                    // check and the lock, so this error is reported rather than delivered.
                    z = this.done ? true : false;
                    if(!z) {
                        this.done = true;
                        if(this.emitting) {
                            ChunkedObjectList<Object> list = this.queue;
                            if(list == null) {
                                list = new ChunkedObjectList<>(4);
                                this.queue = list;
                            }
                            list.addError(NotificationLite.error(throwable));
                            return null;
                        }
                        this.emitting = true;
                    }
                }
                if(z) {
                    PenDispatcher.reportThrowable(throwable);
                    return null;
                }
                this.downstream.onError(throwable);
                return null;
            }
            case 7167: {
                Object value = args[0];
                // Values after a terminal event are discarded without any report, unlike errors.
                if(this.done) {
                    return null;
                }
                synchronized(this) {
                    if(this.done) {
                        return null;
                    }
                    if(this.emitting) {
                        ChunkedObjectList<Object> list = this.queue;
                        if(list == null) {
                            list = new ChunkedObjectList<>(4);
                            this.queue = list;
                        }
                        list.add(NotificationLite.next(value));
                        return null;
                    }
                    this.emitting = true;
                }
                this.downstream.onNext((T) value);
                // Replays whatever other threads queued while this value was being delivered, then
                // releases emitting.
                this.drain();
                return null;
            }
            case 7372: {
                // z starts true, meaning the handle must be disposed; it becomes false only when
                // this call gains the right to emit before termination.
                z = true;
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle)args[0];
                if(!this.done) {
                    synchronized(this) {
                        if(!this.done) {
                            if(this.emitting) {
                                ChunkedObjectList<Object> list = this.queue;
                                if(list == null) {
                                    list = new ChunkedObjectList<>(4);
                                    this.queue = list;
                                }
                                // Queued as a disposable notification so the downstream receives
                                // it in order with the other deferred events.
                                list.add(NotificationLite.disposable(subscriptionHandle));
                                return null;
                            }
                            this.emitting = true;
                            z = false;
                        }
                    }
                }
                if(z) {
                    // A subscription arriving after termination is disposed immediately instead of
                    // being passed to the downstream.
                    subscriptionHandle.dispose();
                    return null;
                }
                this.downstream.onSubscribe(subscriptionHandle);
                this.drain();
                return null;
            }
            case 9498: {
                // Hands one NotificationLite entry to the downstream through acceptFull and
                // returns its Boolean result.
                return NotificationLite.acceptFull(args[0], this.downstream);
            }
        }
    }
}
