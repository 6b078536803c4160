/*
 * Adds two actions to the base subscriber, reached through one switch: completing downstream
 * unless it is already disposed, and a state swap that detaches this subscriber from the subject.
 */
package app.ui;

/**
 * Subscription of a single subscriber to a PublishSubject2; cancelling removes it from the subject.
 */
public final class CountingSubscriber3<T> extends ValueQueueSubscriber<T> {

    public final PublishSubject2<T> subject;

    public CountingSubscriber3(ValueObserver<? super T> actual, PublishSubject2<T> subject) {
        super(actual);
        this.subject = subject;
    }

    @Override
    public void cancel() {
        execute(882701);
        return;
    }

    private Object execute(int id, Object... args) {
        Object result = null;
        int reduced = id % (0xbe4e639f ^ RandomSource . nextInt3());
        switch (reduced) {
            case 3 /* 3 */:
                if (!isDisposed()) {
                    downstream.onComplete();
                }
                break;

            case 989 /* 989 */:
                // The swap stores state 4; only a call that finds a different previous state calls
                // remove, so repeated cancels detach just once.
                if (getAndSet(4) != 4) {
                    subject.remove(this);
                }
                break;
            default:
                // Unmatched ids go to the superclass dispatch with the already reduced value, not
                // the original id.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    public void tryComplete() {
        execute(795993);
    }


}
