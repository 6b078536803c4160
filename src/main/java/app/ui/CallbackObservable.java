/*
 * Wraps a CompletableSource with hooks for subscribe, error, complete, terminate, after-terminate
 * and dispose, held in public final fields. Subscribing goes through handle. Its matching branch
 * subscribes the source with a CallbackCompletableObserver built from this instance and the
 * downstream observer, so that observer can read the hooks.
 */
package app.ui;

public final class CallbackObservable extends Observable5 {

    public final CompletableSource source;

    public final Consumer2<? super SubscriptionHandle> onSubscribe;

    public final Consumer2<? super Throwable> onError;

    public final Task2 onComplete;

    public final Task2 onTerminate;

    public final Task2 onAfterTerminate;

    public final Task2 onDispose;

    public CallbackObservable(CompletableSource source,
                              Consumer2<? super SubscriptionHandle> onSubscribe,
                              Consumer2<? super Throwable> onError,
                              Task2 onComplete,
                              Task2 onTerminate,
                              Task2 onAfterTerminate,
                              Task2 onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    // Runs the member selected by the reduced case index.
    private Object handle(int i,Object... varargs){
        Object obj=null;
        // The index is the remainder of the given constant over a fixed mask XORed with
        // RandomSource.nextInt3(), and an index with no branch here is passed to the superclass
        // dispatch.
        int caseIndex = i%(0xBE4E639F ^RandomSource.nextInt3());
        switch (caseIndex) {
            case 46:
                CompletableObserver observer = (CompletableObserver) varargs[0];
                source.subscribe(new CallbackCompletableObserver(this, observer));
                break;
            default:
                return super.dispatch(caseIndex, varargs);
        }
        return obj;
    }

    @Override
    public Object dispatch(int i,Object... varargs){
        return handle(i, varargs);
    }

    @Override
    public void subscribeActual(CompletableObserver observer){
        handle(195982, observer);
    }
}
