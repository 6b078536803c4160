/*
 * Adapts an Observable5 source into a single of notifications. Subscribing wraps the observer in a
 * DisposingSingleObserver and subscribes that to the source. A reduced key with no local case is
 * passed to the superclass dispatch.
 */
package app.ui;

import io.reactivex.annotations.Experimental;

@Experimental
public final class ObservableWrap2<T> extends Observable6<Notification2<T>> {
    public final Observable5 source;


    // Routes calls by key; unknown keys go to the superclass.
    private Object handle(int i, Object... objArr) {
        // The key is reduced once, so the same reduced value, not the raw one, reaches
        // super.dispatch.
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 54:
                {
                    SingleCallback observer = (SingleCallback) objArr[0];
                    source.subscribe(new DisposingSingleObserver<>(observer));
                    return null;
                }
            default:
                return super.dispatch(key, objArr);
        }
    }
    public ObservableWrap2(final Observable5 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final SingleCallback<? super Notification2<T>> observer) {
        handle(159252, observer);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
