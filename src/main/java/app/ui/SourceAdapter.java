/*
 * Adapts an ObservableSource6 to ComposeDispatchable. Subscribing wraps the given ResultObserver10
 * in a SingleValueSubscriber and subscribes that wrapper to the stored source. asFlowable builds a
 * ConstantEmitter around the source and passes it through
 * GlucoseComposables2.applyDefaultOverride. Both calls go through dispatchInternal's key switch.
 */
package app.ui;

public final class SourceAdapter<T> extends ActionConfig<T> implements ComposeDispatchable<T> {
    public final ObservableSource6<T> source;

    public SourceAdapter(ObservableSource6<T> observableSource6) {
        this.source = observableSource6;
    }

    @Override
    public ObservableSource6<T> asFlowable() {
        return (ObservableSource6) dispatchInternal(1028254);
    }

    @Override
    public void subscribeTo(ResultObserver10<? super T> resultObserver10) {
        dispatchInternal(759309, resultObserver10);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // Routes to the handler selected by the key modulus; unknown keys go to the superclass
    private Object dispatchInternal(int i, Object... objArr) {
        ObservableSource6 observableSource6;
        // Reduced once; unmatched remainders go to the superclass's dispatch with the reduced
        // value.
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 57: {
                ResultObserver10 resultObserver10 = (ResultObserver10) objArr[0];
                // Each call creates a new wrapper, so subscribing twice subscribes to the source
                // twice.
                this.source.subscribe(new SingleValueSubscriber<>(resultObserver10));
                return null;
            }
            case 11836:
                observableSource6 = GlucoseComposables2.applyDefaultOverride(new ConstantEmitter<>(this.source, null, false));
                return observableSource6;
            default:
                return super.dispatch(i1, objArr);
        }
    }
}
