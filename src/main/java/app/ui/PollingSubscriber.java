/*
 * Observer that turns a finished subscription into a single value. It ignores the subscription
 * handle and every item; on completion it emits the chunk writer's item to the wrapped observer
 * and completes it, and errors pass straight through.
 */
package app.ui;

public class PollingSubscriber implements ReactiveObserver<SubscriptionResponse> {
    public final GattChunkWriter chunkWriter;
    public final CancellableObserver observer;

    @Override // app.ui.ReactiveObserver
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
    }

    public PollingSubscriber(GattChunkWriter gattChunkWriter, CancellableObserver cancellableObserver) {
        this.chunkWriter = gattChunkWriter;
        this.observer = cancellableObserver;
    }

    @Override
    public void onComplete() {
        // The item is read only at completion, so the value emitted is whatever the chunk writer
        // holds at that moment.
        this.observer.onNext(this.chunkWriter.item);
        this.observer.onComplete();
    }

    @Override
    public void onNext(SubscriptionResponse subscriptionResponse) {
    }

    @Override
    public void onError(Throwable th) {
        this.observer.onError(th);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
