/*
 * Emits one Boolean telling whether two publishers produce equal sequences, compared pairwise by a
 * PairPredicate. On subscription, dispatchInternal builds an EqualsCoordinator with a buffered
 * subscriber for each side and hands it to the observer as its handle. It then subscribes the
 * coordinator's firstSubscriber and secondSubscriber. Selectors it does not handle go on to the
 * parent Single's dispatch.
 */
package app.ui;

public final class SequenceEqualSingle<T>
extends Single<Boolean> {
    public final int bufferSize;
    public final Publisher<? extends T> second;
    public final Publisher<? extends T> first;
    public final PairPredicate<? super T, ? super T> comparer;

    public SequenceEqualSingle(Publisher<? extends T> publisher, Publisher<? extends T> publisher2, PairPredicate<? super T, ? super T> pairPredicate, int n) {
        this.first = publisher;
        this.second = publisher2;
        this.comparer = pairPredicate;
        // bufferSize goes unchanged to each EqualsCoordinator, and no range check is made here.
        this.bufferSize = n;
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        int selector = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 202: {
                Object object = objectArray[0];
                ReactiveObserver reactiveObserver = (ReactiveObserver)object;
                EqualsCoordinator equalsCoordinator = new EqualsCoordinator(reactiveObserver, this.bufferSize, this.first, this.second, this.comparer);
                // The observer gets its handle before either side is subscribed, so a result or
                // error cannot reach it before onSubscribe.
                reactiveObserver.onSubscribe(equalsCoordinator);
                BufferedSubscriber3[] bufferedSubscriber3Array = equalsCoordinator.subscribers;
                // Index 0 serves firstSubscriber and index 1 serves secondSubscriber.
                equalsCoordinator.firstSubscriber.subscribe(bufferedSubscriber3Array[0]);
                equalsCoordinator.secondSubscriber.subscribe(bufferedSubscriber3Array[1]);
                return null;
            }
        }
        // Unmatched cases pass the already reduced remainder to Single.dispatch, not the raw n.
        return super.dispatch(selector, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Boolean> reactiveObserver) {
        // Each call builds a fresh coordinator and subscribes both sides anew, so subscriptions
        // share no buffers.
        this.dispatchInternal(147154, reactiveObserver);
    }
}
