/*
 * Keeps only the latest signal as a notification object, starting from the value given at
 * construction. Each handler branch replaces the single field with a next, error or complete
 * notification, so an earlier notification is overwritten rather than queued. Codes that match no
 * branch go to the superclass dispatch.
 */
package app.ui;

public final class NotificationObserver3<T> extends SubscriberBase<T> {
    /**
     * Volatile, so a write from the signalling thread is visible to any thread that reads the
     * latest notification.
     */
    public volatile Object notification;

    public NotificationObserver3(T t) {
        this.notification = Notifications.next(t);
    }

    private Object handle(int i, Object... args) {
        int key = i % (0xbe4e639f ^ KeySource.nextInt3());
        switch (key) {
            case 6890:
                this.notification = Notifications.complete();
                return null;
            case 7017:
                this.notification = Notifications.error((Throwable) args[0]);
                return null;
            case 7167:
                this.notification = Notifications.next(args[0]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onNext(T t) {
        handle(1023585, t);
    }

    @Override
    public void onError(Throwable th) {
        handle(790761, th);
    }

    @Override
    public void onComplete() {
        handle(129350, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
