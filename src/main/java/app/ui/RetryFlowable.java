/*
 * Wraps a ReactiveSource so each subscriber is attached through a RetrySubscriber that carries the
 * fallback mapper and the delayErrors flag. subscribeActual passes the subscriber to handleEvent,
 * which picks a case by the code modulo a value from RandomSource.nextInt3() and hands unmatched
 * keys to SourceHolder.
 */
package app.ui;

public final class RetryFlowable<T> extends SourceHolder<T, T> {

    public final Mapper2<? super Throwable, ? extends ReactiveSource<? extends T>> fallback;

    public final boolean delayErrors;

    public RetryFlowable(ReactiveSource<T> source,
                         Mapper2<? super Throwable, ? extends ReactiveSource<? extends T>> fallback, boolean delayErrors) {
        super(source);
        this.fallback = fallback;
        this.delayErrors = delayErrors;
    }

    private Object handleEvent(int code, Object... args) {
        int key = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 57 -> {
                ResultObserver10<? super T> s = (ResultObserver10<? super T>) args[0];
                // A new RetrySubscriber is built per subscription, so each subscriber gets its own
                // retry state.
                source.subscribe(new RetrySubscriber<>(s, fallback, delayErrors));
            }
            default -> {
                return super.dispatch(key, args);
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> s) {
        this.handleEvent(440913, s);
    }
}
