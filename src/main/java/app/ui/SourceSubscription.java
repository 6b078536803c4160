/*
 * Subscribes the wrapped CompletableSource with a ConsumerObserver built from this instance and
 * the incoming observer. The work runs through a keyed dispatcher that hands unmatched keys to the
 * superclass. The onError consumer is stored alongside the source and is not called directly here.
 */
package app.ui;

public final class SourceSubscription extends Observable5 {
    public final CompletableSource source;
    public final Consumer2<? super Throwable> onError;

    public SourceSubscription(CompletableSource source, Consumer2<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    // the key modulo a runtime value selects the member to run
    private Object dispatchSubscribe(int key, Object... parameters) {
        int caseKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 46:
                // Each subscription builds its own ConsumerObserver around the given observer.
                this.source.subscribe(new ConsumerObserver(this, (CompletableObserver) parameters[0]));
                return null;
            default:
                // The reduced caseKey, not the original key, goes to the superclass dispatcher.
                return super.dispatch(caseKey, parameters);
        }
    }

    @Override // app.ui.Observable5
    public void subscribeActual(CompletableObserver observer) {
        dispatchSubscribe(624592, observer);
    }

    @Override // app.ui.Observable5
    public Object dispatch(int key, Object... parameters) {
        return dispatchSubscribe(key, parameters);
    }
}
