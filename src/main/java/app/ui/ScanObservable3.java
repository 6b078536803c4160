/*
 * Applies an accumulating scan to a stream. On subscription it wraps the downstream observer in a
 * ScanObserver2 holding the combiner, then subscribes that wrapper to the upstream source. The
 * combiner merges two values of T into one. Ids that match no case in handle are passed to
 * AbstractOperator2's dispatch.
 */
package app.ui;

public final class ScanObservable3<T> extends AbstractOperator2<T, T> {

    public final ValueCombiner2<T, T, T> combiner;

    public ScanObservable3(ObservableSource6<T> source, ValueCombiner2<T, T, T> combiner) {
        super(source);
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        handle(734981, t);
    }

    // Selects the operation from its id; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        int index = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 221: {
                ValueObserver<? super T> t = (ValueObserver<? super T>) args[0];
                // Each subscription gets its own ScanObserver2, so accumulated state is not shared
                // between subscribers.
                source.subscribe(new ScanObserver2<>(t, combiner));
                return null;
            }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
