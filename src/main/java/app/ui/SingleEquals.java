/*
 * Gives a subscriber a Boolean by sending two reactive sources into an EqualityObserver, along
 * with a pair predicate. Subscribing creates the observer and hands it to the callback. It then
 * subscribes the observer's two inner parts to the first and second sources.
 */
package app.ui;

public final class SingleEquals<T> extends Observable6<Boolean> {
    public final ReactiveSource<? extends T> first;
    public final ReactiveSource<? extends T> second;
    public final PairPredicate<? super T, ? super T> comparator;

    public SingleEquals(ReactiveSource<? extends T> reactiveSource, ReactiveSource<? extends T> reactiveSource2, PairPredicate<? super T, ? super T> pairPredicate) {
        this.first = reactiveSource;
        this.second = reactiveSource2;
        this.comparator = pairPredicate;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Boolean> singleCallback) {
        this.dispatch(244974,singleCallback);
    }

    @Override
    public Object dispatch(int key, Object... parm) {
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(index){
            case 54: SingleCallback<? super Boolean> singleCallback =(SingleCallback<? super Boolean> )parm[0];
                    EqualityObserver<T> parent = new EqualityObserver<>(singleCallback, this.comparator);
                    // onSubscribe runs before either source is subscribed, so the callback holds
                    // the observer before any value can arrive.
                    singleCallback.onSubscribe(parent);
                    this.first.subscribe(parent.first);
                    this.second.subscribe(parent.second);
                    return null;
        }

        // When no case matches, the parent's dispatch handles the call. It receives the
        // already-reduced index, not the original key.
        return super.dispatch(index,parm);
    }
}
