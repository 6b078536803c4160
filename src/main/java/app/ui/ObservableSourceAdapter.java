/*
 * Exposes a ReactiveSource as a single-value observable of Long. Subscribing wraps the downstream
 * callback in a LongSingleObserver and subscribes that wrapper to the source. source() returns the
 * wrapped source through the same selector-based dispatcher.
 */
package app.ui;

public final class ObservableSourceAdapter<T> extends Observable6<Long> implements DelegatingSource<T> {
    public final ReactiveSource<T> source;

    public ObservableSourceAdapter(ReactiveSource<T> source) {
        super();

        this.source = source;
    }

    private Object dispatchCase(int caseValue, Object... args) {
        Object result = null;
        int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 54: {

                Object observer = args[0];

                // The cast throws ClassCastException if a caller of dispatch passes an observer
                // that is not a SingleCallback.
                this.source.subscribe(new LongSingleObserver(((SingleCallback) observer)));
                break;
            }
            case 11721: {
                result = this.source;
                break;
            }
            default: {
                // Unmatched selectors go to the parent's dispatch with the reduced index, not the
                // original selector value.
                result = super.dispatch(caseIndex, args);
                break;
            }
        }


        return result;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Long> observer) {
        dispatchCase(355188, observer);
    }

    @Override
    public Object dispatch(int caseValue, Object... args) {
        return this.dispatchCase(caseValue, args);
    }

    @Override
    public ReactiveSource<T> source() {
        return (ReactiveSource<T>) dispatchCase(673005);
    }
}
