/*
 * Single source that wraps another: each subscribeActual call subscribes the stored source with a
 * new OnceSingleObserver that pairs the caller's callback with the stored task.
 */
package app.ui;

public final class SubscribeOnPublisher2<T> extends Observable6<T> {

    public final SubscribableSource2<T> source;

    public final Task2 task;

    private final Object handle(int n, Object ... objectArray) {
        int n2 = n % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (n2) {
            case 54: {
                SingleCallback singleCallback = (SingleCallback)objectArray[0];
                // A new wrapper per call means subscriptions share no observer state; only source
                // and task are shared.
                this.source.subscribe(new OnceSingleObserver<T>(singleCallback, this.task));
                return null;
            }
        }
        // Selectors not matched here go to the superclass dispatch.
        return super.dispatch(n2, objectArray);
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        this.handle(575616, singleCallback);
    }

    public SubscribeOnPublisher2(SubscribableSource2<T> subscribableSource2, Task2 task2) {
        this.source = subscribableSource2;
        this.task = task2;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
