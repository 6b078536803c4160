/*
 * Pass-through observer placed between an upstream handle and a downstream observer. It forwards
 * next, error and complete unchanged and gives itself to the downstream as its subscription
 * handle, so dispose and isDisposed act on the stored upstream. onSubscribe must run first, since
 * dispose and isDisposed both dereference upstream.
 */
package app.ui;

public final class SafeObserver2<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public final ReactiveObserver<? super T> downstream;
    public SubscriptionHandle upstream;

    public SafeObserver2(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    // Selects the handler by the entry key.
    private Object dispatch(int entryPoint, Object... args) {
        // With a divisor of 12,246: dispose 528283 leaves 1705, isDisposed 385593 leaves 5967,
        // onNext 264333 leaves 7167, onError 215199 leaves 7017, onComplete 704912 leaves 6890 and
        // onSubscribe 448228 leaves 7372.
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 1705:
                this.upstream.dispose();
                break;
            case 5967:
                return this.upstream.isDisposed();
            case 7167:
                Object t = args[0];
                this.downstream.onNext((T) t);
                break;
            case 7017:
                Throwable t2 = (Throwable) args[0];
                this.downstream.onError(t2);
                break;
            case 6890:
                this.downstream.onComplete();
                break;
            case 7372:
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                // Only a handle that validate accepts is kept. It is stored before
                // downstream.onSubscribe, so a downstream that disposes during that call reaches a
                // set upstream.
                if (DisposableHelper.validate(this.upstream, s)) {
                    this.upstream = s;
                    this.downstream.onSubscribe(this);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void dispose() {
        dispatch(528283);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatch(385593);
    }

    @Override
    public void onComplete() {
        dispatch(704912);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(215199, t);
    }

    @Override
    public void onNext(T t) {
        dispatch(264333, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        dispatch(448228, s);
    }

    @Override
    public Object dispatchEntry(int entryPoint, Object... args) {
        return dispatch(entryPoint, args);
    }
}
