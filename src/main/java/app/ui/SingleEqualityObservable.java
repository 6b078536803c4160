/*
 * A Single-style source that reports whether two sources produce equal sequences, using comparer
 * on their items and bufferSize for buffering. Both subscribeActual and asObservable go through
 * one private opcode switch. Subscribing hands the downstream a SequenceEqualCoordinator and then
 * connects both sources to its two inner subscribers. The observable form wraps a
 * SequenceEqualObservable built with the same sources, comparer and buffer size.
 */
package app.ui;

public final class SingleEqualityObservable<T> extends Observable6<Boolean> implements ComposeDispatchable<Boolean> {
    public final PairPredicate<? super T, ? super T> comparer;
    public final Source3<? extends T> firstSource;
    public final Source3<? extends T> secondSource;
    public final int bufferSize;

    public SingleEqualityObservable(Source3<? extends T> firstSource, Source3<? extends T> secondSource, PairPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    private Object dispatchOp(int i, Object... objArr) {
        // Stays null for the subscribe case, whose caller ignores the returned value.
        ObservableSource6 observableSource6 = null;
        int opcode = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opcode) {
            case 54:
                // Subscribe both sources to one coordinator that compares their items pairwise
                SingleCallback singleCallback = (SingleCallback) objArr[0];
                SequenceEqualCoordinator sequenceEqualCoordinator = new SequenceEqualCoordinator(singleCallback, this.bufferSize, this.comparer);
                // onSubscribe runs before either source is subscribed, so the downstream holds the
                // coordinator before any item can arrive.
                singleCallback.onSubscribe(sequenceEqualCoordinator);
                Source3 source3 = this.firstSource;
                Source3 source32 = this.secondSource;
                source3.subscribe(sequenceEqualCoordinator.firstSubscriber);
                source32.subscribe(sequenceEqualCoordinator.secondSubscriber);
                break;
            case 11836:
                // The new observable is passed through applyDefaultOverride, and that call's
                // result is what this case returns.
                observableSource6 = GlucoseComposables2.applyDefaultOverride(new SequenceEqualObservable(this.firstSource, this.secondSource, this.comparer, this.bufferSize));
                break;
            default:
                // Opcodes without a case here go to the Observable6 dispatch.
                return super.dispatch(opcode, objArr);
        }
        return observableSource6;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Boolean> singleCallback) {
        dispatchOp(342942, singleCallback);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    @Override
    public ObservableSource6<Boolean> asObservable() {
        return (ObservableSource6) dispatchOp(366970, new Object[0]);
    }
}
