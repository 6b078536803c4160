/*
 * A keyed observable that passes every subscription to the owning ObserveOnSubscriber5 through
 * attachObserver, so the parent, not this object, delivers items to each observer. KeyedObservable
 * holds the key.
 */
package app.ui;

public final class GroupedSubject<K, T> extends KeyedObservable<K, T> {
    public final ObserveOnSubscriber5<T, K> parent;

    public GroupedSubject(K k, ObserveOnSubscriber5<T, K> observeOnSubscriber5) {
        super(k);
        this.parent = observeOnSubscriber5;
    }

    private Object dispatchKey(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 202: {
                ReactiveObserver observer = (ReactiveObserver) args[0];
                parent.attachObserver(observer);
                return null;
            }
            default:
                // Selectors other than the subscribe case go to KeyedObservable's dispatch.
                return super.dispatch(selector, args);
        }
    }

    @Override // app.ui.KeyedObservable
    public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        dispatchKey(563518, reactiveObserver);
    }

    @Override // app.ui.KeyedObservable
    public Object dispatch(int id, Object... args) {
        return dispatchKey(id, args);
    }
}
