/*
 * Operator that wraps a source together with a predicate over an Integer and a Throwable. On
 * subscription, the matching case gives the observer a DisposableReference3 and then starts a
 * RetryObserver built from the observer, the predicate, that reference and the source.
 */
package app.ui;

public final class RetryPredicateObservable<T> extends DelegatingWrapper<T, T> {
    public final BiCondition<? super Integer, ? super Throwable> predicate;

    public RetryPredicateObservable(Observable4<T> source, BiCondition<? super Integer, ? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    // Selects the branch for the given call key; other keys go to the superclass.
    private Object dispatchImpl(int key, Object... args) {
        int branch = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (branch) {
            case 202:
                // onSubscribe receives this reference before subscribeNow runs, so the downstream
                // observer already holds a disposable when the RetryObserver starts.
                DisposableReference3 disposableReference3 = new DisposableReference3();
                ((ReactiveObserver)args[0]).onSubscribe(disposableReference3);
                new RetryObserver((ReactiveObserver)args[0], this.predicate, disposableReference3, this.source).subscribeNow();
                return null;
            default:
                return super.dispatch(branch, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        dispatchImpl(881914, reactiveObserver);
    }
}
