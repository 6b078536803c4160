/*
 * Flat-maps a reactive source: on subscription, the downstream observer is wrapped in an
 * InnerObserver3 carrying the mapper, and that wrapper is what subscribes to the upstream source
 * held by SourceHolder.
 */
package app.ui;

public final class FlatMapObservable5<T, R> extends SourceHolder<T, R> {
    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;

    public FlatMapObservable5(ReactiveSource<T> source, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    private Object handle(int i, Object... objArr) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 57: {
                ResultObserver10 resultObserver = (ResultObserver10) objArr[0];
                this.source.subscribe(new InnerObserver3<>(resultObserver, this.mapper));
                return null;
            }
            default:
                // Keys with no case here go to the parent's dispatcher, which receives the reduced
                // key rather than the original i.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super R> observer) {
        handle(465405, observer);
    }
}
