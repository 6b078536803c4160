/*
 * Operator that subscribes its source with an OnErrorReturnObserver built from the downstream
 * observer and fallbackMapper, which maps a Throwable to a value of T. subscribeActual reaches
 * this through dispatchPrivate. Indices not handled here go to DelegatingWrapper.dispatch with the
 * reduced index, not the original key.
 */
package app.ui;

public final class OnErrorReturnObservable<T> extends DelegatingWrapper<T, T> {
    public final Mapper2<? super Throwable, ? extends T> fallbackMapper;

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        dispatchPrivate(575764, observer);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 202:
                ReactiveObserver observer = (ReactiveObserver) objArr[0];
                this.source.subscribe(new OnErrorReturnObserver<>(observer, this.fallbackMapper));
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    public OnErrorReturnObservable(ReactiveSource<T> reactiveSource, Mapper2<? super Throwable, ? extends T> function) {
        super(reactiveSource);
        this.fallbackMapper = function;
    }
}
