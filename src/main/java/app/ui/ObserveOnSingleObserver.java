/*
 * Single-value observer that delivers its result on a scheduler. onSuccess, onError and onComplete
 * each record their outcome and schedule this Runnable. The scheduled task then replaces the
 * upstream handle held in the AtomicReference, so dispose acts on whichever is current. run
 * delivers downstream on the scheduler: the error first, otherwise the value, otherwise
 * completion.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSingleObserver<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T>, SubscriptionHandle, Runnable {

    public final ResultObserver10<? super T> downstream;

    public final Scheduler2 scheduler;

    /**
     * Each field is written before scheduling and read then cleared in run.
     */
    public T value;
    public Throwable error;

    public ObserveOnSingleObserver(ResultObserver10<? super T> downstream, Scheduler2 scheduler) {
            this.downstream = downstream;
        this.scheduler = scheduler;
        }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                this.error = (Throwable) args[0];
                DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
                return null;
            case 7372:
                // setOnce refuses a second handle, so downstream receives onSubscribe at most
                // once.
                if (DisposableHelper.setOnce(this, (SubscriptionHandle) args[0])) {
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 1705:
                DisposableHelper.dispose(this);
                return null;
            case 7383:
                this.value = (T) args[0];
                // The scheduled task takes the upstream handle's place, so a later dispose targets
                // the pending delivery.
                DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
                return null;
            case 6890:
                DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
                return null;
            case 5967:
                return DisposableHelper.isDisposed(get());
            case 8465:
                Throwable ex = error;

                if (ex != null) {
                    // Cleared before delivery so the reference is not held after it is passed on.
                    error = null;
                    downstream.onError(ex);
                } else {
                    T v = value;
                    if (v != null) {
                        value = null;
                        downstream.onSuccess(v);
                    } else {
                        // With no error and no value, for example after onComplete, downstream is
                        // completed. A call to onSuccess(null) would also end here.
                        downstream.onComplete();
                    }
                }
                return null;
            default:
                return null;
        }
    }

@Override
        public void dispose() {
            dispatchCase(1030369, new Object[0]);
        }

    @Override
        public boolean isDisposed() {
            return (Boolean) dispatchCase(67197, new Object[0]);
        }

    @Override
            public void onComplete() {
                dispatchCase(227318, new Object[0]);
            }

    @Override
            public void onError(Throwable e) {
                dispatchCase(68247, new Object[]{e});
            }

    @Override
            public void onSubscribe(SubscriptionHandle d) {
                dispatchCase(448228, new Object[]{d});
            }

    @Override
            public void onSuccess(T value) {
                dispatchCase(399255, new Object[]{value});
            }

    @Override
        public void run() {
            dispatchCase(1159589, new Object[0]);
        }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
