/*
 * Subscribes each downstream observer to the wrapped source through a ResumeObserver3 built from
 * the resume function and the delayError flag.
 */
package app.ui;

public final class ObservableResumeNext<T> extends DelegatingWrapper<T, T> {
    public final boolean delayError;
    public final Mapper2<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;

    public ObservableResumeNext(Publisher<T> publisher, Mapper2<? super Throwable, ? extends Publisher<? extends T>> mapper2, boolean z) {
        super(publisher);
        this.resumeFunction = mapper2;
        this.delayError = z;
    }

    private Object route(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i2) {
            case 202:
                ReactiveObserver reactiveObserver = (ReactiveObserver) objArr[0];
                ResumeObserver3 resumeObserver3 = new ResumeObserver3<>(reactiveObserver, this.resumeFunction, this.delayError);
                // The downstream observer receives the arbiter before the source is subscribed, so
                // it holds a cancellable handle before any event can arrive.
                reactiveObserver.onSubscribe(resumeObserver3.arbiter);
                this.source.subscribe(resumeObserver3);
                return null;
            default:
                // Other opcodes go to the superclass dispatch with the already reduced value.
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        route(98170, reactiveObserver);
    }
}
