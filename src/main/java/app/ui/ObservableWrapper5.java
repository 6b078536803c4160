/*
 * Wraps a ReactiveSource. On subscribeActual, it subscribes the given ResultObserver10 to that
 * source, wrapped in a DisposableSingleObserver5. dispatchImpl handles remainder 57 and passes
 * every other remainder, already reduced, to the superclass dispatch.
 */
package app.ui;

public final class ObservableWrapper5<T> extends SourceHolder<T, T> {
    public ObservableWrapper5(ReactiveSource<T> reactiveSource) {
        super(reactiveSource);
    }


    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 57:
                ResultObserver10 resultObserver10 = (ResultObserver10) objArr[0];
                // source is not declared here; it is the field the superclass holds, filled by the
                // constructor's super call.
                this.source.subscribe(new DisposableSingleObserver5(resultObserver10));
                return null;
            default:
                return super.dispatch(i3, objArr);
        }
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> resultObserver10) {
        int i = 796047;
        dispatchImpl(i, resultObserver10);
    }
}
