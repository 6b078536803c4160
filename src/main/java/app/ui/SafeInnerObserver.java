/*
 * Tracks one competing source in a race run by a coordinator and passes its signals on only if
 * this source wins. The first signal of any kind calls parent.tryWin(index); if that succeeds,
 * done is set and from then on values, errors and completion go straight downstream. When the
 * source loses, a value disposes its subscription, an error goes to PenDispatcher.reportThrowable
 * and a completion is dropped. The subscription handle is the value of this AtomicReference
 * itself.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of one racing source: forwards its signals downstream only once
 * its source has won the race.
 *
 * @param <T> the value type
 */
public final class SafeInnerObserver<T> extends AtomicReference<SubscriptionHandle>
        implements ReactiveObserver<T> {

    public static final long serialVersionUID = -1185974347409665484L;
    public final RaceCoordinator<T> parent;
    public final int index;
    public final ReactiveObserver<? super T> downstream;
    /**
     * Once true, later signals skip the coordinator and go downstream.
     */
    public boolean done;

    public SafeInnerObserver(RaceCoordinator<T> parent, int index, ReactiveObserver<? super T> downstream) {
        this.parent = parent;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(1146250, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(521499, t);
    }

    // Each call is routed to its case by the code modulo a key-derived divisor.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 7167:
                T t = (T) args[0];

                if (done) {
                    downstream.onNext(t);
                } else {
                    // Whatever its kind, the first signal of a source decides whether it has won.
                    if (this.parent.tryWin(index)) {
                        done = true;
                        downstream.onNext(t);
                    } else {
                        get().dispose();
                    }
                }
                break;
            case 7372: {
                // The subscription is stored in this reference through setOnce, so get() returns
                // it afterwards.
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                break;
            }
            case 6890: {
                if (done) {
                    downstream.onComplete();
                } else {
                    if (parent.tryWin(index)) {
                        done = true;
                        downstream.onComplete();
                    }
                }
                break;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];
                if (done) {
                    downstream.onError(e);
                } else {
                    if (parent.tryWin(index)) {
                        done = true;
                        downstream.onError(e);
                    } else {
                        // An error from a losing source still goes to the global handler rather
                        // than downstream.
                        PenDispatcher.reportThrowable(e);
                        return null;
                    }
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onError(Throwable t) {
        dispatch(998943, t);
    }

    @Override
    public void onComplete() {
        dispatch(398762);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
