/*
 * Produces a single Boolean from two publishers whose elements are compared by comparer, with
 * bufferSize passed along. subscribeActual builds an EqualityCoordinator that owns two
 * SequenceEqualObserver instances and subscribes them to the coordinator's two sources.
 * fuseToObservable instead returns a SequenceEqualSingle built from the same four settings and
 * wrapped by DateFormatter.wrapObservable.
 */
package app.ui;

public final class ObservableSequenceEqual<T> extends Observable6<Boolean> implements ValueSource<Boolean> {
    public final PairPredicate<? super T, ? super T> comparer;
    public final int bufferSize;
    public final Publisher<? extends T> first;
    public final Publisher<? extends T> second;

    public ObservableSequenceEqual(Publisher<? extends T> publisher, Publisher<? extends T> publisher2, PairPredicate<? super T, ? super T> pairPredicate, int i) {
        this.first = publisher;
        this.second = publisher2;
        this.comparer = pairPredicate;
        this.bufferSize = i;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 54:
                SingleCallback singleCallback = (SingleCallback) localArgs[0];
                EqualityCoordinator equalityCoordinator = new EqualityCoordinator(singleCallback, this.bufferSize, this.first, this.second, this.comparer);
                // The callback receives the coordinator as its handle before either source is
                // subscribed, so it can dispose before any item arrives.
                singleCallback.onSubscribe(equalityCoordinator);
                SequenceEqualObserver[] sequenceEqualObserverArr = equalityCoordinator.subscribers;
                // Index 0 goes to firstSubscriber and index 1 to secondSubscriber, and the first
                // source is subscribed before the second.
                equalityCoordinator.firstSubscriber.subscribe(sequenceEqualObserverArr[0]);
                equalityCoordinator.secondSubscriber.subscribe(sequenceEqualObserverArr[1]);
                obj = null;
                break;
            case 10874:
                // Each call creates a new SequenceEqualSingle; no instance is cached.
                obj = DateFormatter.wrapObservable(new SequenceEqualSingle(this.first, this.second, this.comparer, this.bufferSize));
                break;
            default:
                obj = super.dispatch(reduced, localArgs);
                break;
        }
        return obj;
    }

    @Override
    public Observable4<Boolean> fuseToObservable() {
        return (Observable4) dispatchInternal(145580, new Object[0]);
    }

    @Override
    public void subscribeActual(SingleCallback<? super Boolean> singleCallback) {
        dispatchInternal(1163424, singleCallback);
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
