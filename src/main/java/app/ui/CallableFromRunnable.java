/*
 * Adapts a Runnable into a Callable and a subscribable source, with every public method passing a
 * constant to handle, which reduces it to a case index. One branch runs the runnable under a
 * subscription protocol: the observer gets a fresh handle first, and error or completion is
 * reported only while that handle is not disposed. Another branch just runs it, and other indices
 * go to the superclass dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableFromRunnable<T> extends ActionConfig<T> implements Callable<T> {
    public final Runnable runnable;

    public CallableFromRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    // Runs the member selected by the reduced case index.
    private Object handle(int i,Object... varargs){
        Object obj=null;
        // Java % keeps the dividend's sign, so the positive constants passed in give a
        // non-negative index.
        int caseIndex = i%(0xBE4E639F ^RandomSource.nextInt3());
        switch (caseIndex) {
            case 57: {
                ResultObserver10<? super T> observer = (ResultObserver10<? super T>) varargs[0];
                SubscriptionHandle d = TaskFactory.newSubscription();
                observer.onSubscribe(d);
                // Disposal during onSubscribe skips the run entirely, so neither onError nor
                // onComplete fires.
                if (!d.isDisposed()) {
                    try {
                        runnable.run();
                    } catch (Throwable ex) {
                        UnexpectedExceptions.wrapAsRuntime(ex);
                        if (!d.isDisposed()) {
                            observer.onError(ex);
                        } else {
                            // Once disposed, the observer is not told and the error goes to the
                            // global reporter instead.
                            PenDispatcher.reportThrowable(ex);
                        }
                        return null;
                    }
                    if (!d.isDisposed()) {
                        observer.onComplete();
                    }
                }
                break;
            }
            case 970:
                runnable.run();
                break;
            default:
                return super.dispatch(caseIndex, varargs);
        }
        return obj;
    }

    @Override
    public T call(){
        return(T)handle(221398);
    }

    @Override
    public Object dispatch(int i,Object... varargs){
        return handle(i, varargs);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer){
        handle(930753, observer);
    }
}
