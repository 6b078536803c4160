/*
 * Shares one ObserverSubscriber among downstream observers and counts them in its requested field.
 * Each public method sends a fixed id to dispatch, which reduces the id against a value from
 * RandomSource.nextInt3() and switches on the remainder. One branch registers an observer and
 * starts the shared state once the count reaches count. Others decrement the count and schedule or
 * run a delayed step, dispose the timer, or dispose or hand on the source. current, and the fields
 * of the state it holds, are read and written under this object's lock in most branches.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class ThrottleFirstTimed<T> extends ObservableSource6<T> {

    public final Observable3<T> source;

    public final long duration;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    /**
     * The number of subscribers needed before the start step runs. The single-argument constructor
     * sets it to 1.
     */
    public final int count;

    /**
     * The shared state. It is set to null when the last observer leaves, so the next subscriber
     * creates a fresh one.
     */
    public ObserverSubscriber current;

    public ThrottleFirstTimed(Observable3<T> source) {
        // A zero duration makes the last-unsubscribe branch call emit at once instead of
        // scheduling a timer.
        this(source, 1, 0, TimeUnit.NANOSECONDS, null);
    }

    public ThrottleFirstTimed(Observable3<T> source, int maxConcurrent, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.source = source;
        this.count = maxConcurrent;
        this.duration = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        dispatch(894179, t);
    }

    public void emit(ObserverSubscriber state) {
        dispatch(539143, state);
    }


    public void onTimerTick(ObserverSubscriber state) {
        dispatch(637107, state);
    }


    public void cancelTimer(ObserverSubscriber state) {
        dispatch(1139194, state);
    }

    public void onDisposed(ObserverSubscriber o) {
        dispatch(833046, o);
    }

    public void scheduleTimer(ObserverSubscriber c) {
        dispatch(441173, c);
    }

    // Selects the body by its encoded id; unknown ids are passed on to the superclass.
    private Object dispatchInternal(int _method_id, Object... _args) {
        _method_id = (_method_id % (RandomSource.nextInt3() ^ 0xbe4e639f));
        switch (_method_id) {
            case 221: {
                ValueObserver<? super T> t = (ValueObserver<? super T>) _args[0];
                ObserverSubscriber subscriber;
                boolean start;
                synchronized (this) {
                    // Reuses the current state or creates one, so all observers arriving while it
                    // exists share it.
                    subscriber = current;
                    if (subscriber == null) {
                        subscriber = new ObserverSubscriber(this);
                        current = subscriber;
                    }

                    long c = subscriber.requested;
                    // When the count was 0, a timer from an earlier last-unsubscribe may be
                    // pending. Disposing it keeps that timer from tearing down state that is in
                    // use again.
                    if (c == 0) {
                        SubscriptionHandle d = subscriber.timer;
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    subscriber.requested = c + 1;
                    // The start step fires only once per state, when the count hits count exactly.
                    // With count 2, the first observer takes requested from 0 to 1 with no start,
                    // and the second takes it to 2, which starts it.
                    start = !subscriber.emitted && c + 1 == count;
                    if (start) {
                        subscriber.emitted = true;
                    }
                }

                // Subscribing and starting happen outside the lock, so callbacks they trigger can
                // take the lock again.
                source.subscribe(new CancellableSubscriber<T>(t, this, subscriber));
                if (start) {
                    source.startTimer(subscriber);
                }
            }
            return null;
            case 315: {
                ObserverSubscriber observer = (ObserverSubscriber) _args[0];
                DisposableReference3 d;
                synchronized (this) {
                    // A state that is no longer current is ignored, so a late call for a replaced
                    // state changes nothing.
                    if (current == null || current != observer) {
                        return null;
                    }
                    observer.requested--;
                    if (observer.requested != 0) {
                        return null;
                    }
                    // A state that never started has nothing to tear down, so reaching zero only
                    // takes effect after the start step.
                    if (!observer.emitted) {
                        return null;
                    }
                    if (duration == 0) {
                        emit(observer);
                        return null;
                    }
                    // The holder is stored as timer while the lock is held, so the subscribe
                    // branch can dispose it even before the schedule below has returned.
                    d = new DisposableReference3();
                    observer.timer = d;
                }
                // Schedules the state itself as the task after the delay, outside the lock.
                // DisposableHelper.replace puts the scheduled handle into the holder.
                DisposableHelper.replace(d, scheduler.scheduleDirect(observer, duration, unit));
            }
            return null;
            case 316: {
                ObserverSubscriber observer = (ObserverSubscriber) _args[0];
                // Disposes and clears the timer; a null timer is skipped, so a second call does
                // nothing.
                SubscriptionHandle d = observer.timer;
                if (d != null) {
                    d.dispose();
                    observer.timer = null;
                }
            }
            return null;
            case 317: {
                ObserverSubscriber observer = (ObserverSubscriber) _args[0];
                // Disposes the source when it is a SubscriptionHandle; otherwise an EventListener2
                // source receives the handle held by the state.
                if (source instanceof SubscriptionHandle) {
                    ((SubscriptionHandle) source).dispose();
                } else if (source instanceof EventListener2) {
                    ((EventListener2) source).setValue((SubscriptionHandle) observer.get());
                }
            }
            return null;
            case 318: {
                ObserverSubscriber observer = (ObserverSubscriber) _args[0];
                synchronized (this) {
                    // For a Dispatchable13 source, the state stops being current before the count
                    // is checked. For other sources, current is cleared only when the count
                    // reaches zero.
                    if (source instanceof Dispatchable13) {
                        if (current != null && current == observer) {
                            current = null;
                            cancelTimer(observer);
                        }
                        observer.requested--;
                        if (observer.requested == 0) {
                            scheduleTimer(observer);
                        }
                    } else {
                        if (current != null && current == observer) {
                            cancelTimer(observer);
                            observer.requested--;
                            if (observer.requested == 0) {
                                current = null;
                                scheduleTimer(observer);
                            }
                        }
                    }
                }
            }
            return null;
            case 319: {
                ObserverSubscriber observer = (ObserverSubscriber) _args[0];
                synchronized (this) {
                    // The delayed step acts only if no observer came back during the delay and the
                    // state is still current; otherwise it returns having done nothing.
                    if (observer.requested == 0) {
                        if (observer == current) {
                            current = null;

                            // The handle is read before DisposableHelper.dispose replaces it, so
                            // it can still be passed to the source.
                            SubscriptionHandle d = (SubscriptionHandle) observer.get();
                            DisposableHelper.dispose(observer);

                            if (source instanceof SubscriptionHandle) {
                                ((SubscriptionHandle) source).dispose();
                            } else if (source instanceof EventListener2) {
                                if (d == null) {
                                    // With no handle yet, pending marks the state so the hand-off
                                    // can happen later.
                                    observer.pending = true;
                                } else {
                                    ((EventListener2) source).setValue(d);
                                }
                            }
                        }
                    }
                }
            }
            return null;
        }
        // Unmatched remainders go to the superclass with the already reduced id.
        return super.dispatch(_method_id, _args);
    }

    @Override
    public Object dispatch(int _method_id, Object... _args) {
        return dispatchInternal(_method_id, _args);
    }
}
