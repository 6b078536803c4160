package app.ui;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscriber that keeps track of (receives and signals)
 * only the most recent source notification.
 *
 * @param <T> the value type
 */
public final class LatestValueSubscriber<T> extends AbstractDisposableObserver {

    public final BlockingQueue<Notification2<T>> queue;

    public final AtomicInteger wip;

    /**
     * Creates an empty subscriber instance.
     */
    public LatestValueSubscriber() {
        this.queue = new ArrayBlockingQueue<Notification2<T>>(1);
        this.wip = new AtomicInteger();
    }

    /**
     * Marks that a consumer is waiting for the next notification.
     */
    public void markWaiting(){
       dispatchEvent(502087);
    }

    @Override
    public void onNext(Object t) {
        dispatchEvent(313317,t);
    }

    @Override
    public void onError(Throwable e) {
        dispatchEvent(1207125,e);
    }

    @Override
    public void onComplete() {
        dispatchEvent(153842);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchEvent(int op, Object... params) {
        int reduced = op % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 1:
                wip.set(1);
                break;
            case 6890:
                break;
            case 7017:
                ErrorHandlers.onError((Throwable) params[0]);
                break;
            case 7167: {
                Notification2<T> notification = (Notification2<T>) params[0];
                // Values are only stored while a consumer waits; other notifications always are
                if (wip.getAndSet(0) != 1 && notification.isOnNext()) {
                    break;
                }
                while (!queue.offer(notification)) {
                    Notification2<T> current = queue.poll();
                    if (current != null && !current.isOnNext()) {
                        notification = current;
                    }
                }
                break;
            }
            default:
                return super.execute(reduced, params);
        }
        return null;
    }

    @Override
    public Object execute(int op, Object... params) {
        return dispatchEvent(op, params);
    }
}
