/*
 * Sits between an upstream single-value source and a downstream observer. A success value goes on
 * only when the predicate accepts it; a rejected value is turned into completion. It hands itself
 * to downstream as the subscription, so downstream's dispose and isDisposed reach the stored
 * upstream handle. Errors and completion pass straight through unchanged.
 */
package app.ui;

public final class FilteringObserver<T> implements ResultObserver10<T>, SubscriptionHandle {

    public final ResultObserver10<? super T> downstream;
    public final ItemPredicate<? super T> predicate;

    public SubscriptionHandle upstream;

    public FilteringObserver(ResultObserver10<? super T> observer, ItemPredicate<? super T> predicate) {

        this.downstream = observer;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {

        // Downstream learns of the subscription only when validate accepts the current and
        // incoming handles. Downstream then holds this observer, not the raw upstream.
        if (DisposableHelper.validate(upstream, subscription)) {
            this.upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T object) {

        boolean pass;
        try {
            pass = predicate.test(object);
        } catch (Throwable e) {
            UnexpectedExceptions.report(e);
            downstream.onError(e);
            return;
        }

        if (pass) {
            downstream.onSuccess(object);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // The old handle is read first so the DISPOSED marker can be stored before that handle is
        // disposed. Later isDisposed calls then ask the marker.
        SubscriptionHandle task = upstream;
        upstream = DisposableHelper.DISPOSED;
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    // Runs the member registered under the given id.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from DispatchKey. onSuccess is reached only
        // through an unchecked cast, so a wrong argument type fails later, where T is used.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) args[0]);
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) args[0]);
                return null;
            case 7383:
                onSuccess((T) args[0]);
                return null;
            default:
                return null;
        }
    }
}
