package app.ui;

public final class DoOnEventObservable<T> extends SourceHolder<T, T> {
    public final TwoArgConsumer<? super T, ? super Throwable> onEvent;

    public DoOnEventObservable(ReactiveSource<T> source, TwoArgConsumer<? super T, ? super Throwable> onEvent) {
        super(source);
        this.onEvent = onEvent;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> t) {
        dispatchSubscribe(330699, t);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchSubscribe(int i, Object... args) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 57:
                ResultObserver10<? super T> t = (ResultObserver10) args[0];
                source.subscribe(new u869u1ac4u861<>(t, onEvent));
                return null;
            default:
                return super.dispatch(i1, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }
}
