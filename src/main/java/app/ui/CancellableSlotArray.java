/*
 * Holds a fixed number of subscription slots that can each be swapped atomically and all cancelled
 * together. Slot 0 doubles as the disposed flag. dispose writes the CANCELLED marker into the
 * slots in order from 0, so isDisposed only has to read slot 0. A set or replace on a slot that
 * already holds the marker cancels the incoming subscription instead of storing it. Callers choose
 * slot indexes, with the bounds of AtomicReferenceArray.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableSlotArray extends AtomicReferenceArray<FlowSubscription> implements SubscriptionHandle {
    public static final long serialVersionUID = 2746389416410565408L;

    public CancellableSlotArray(int capacity) {
        super(capacity);
    }

    @Override
    public void dispose() {
        // Once slot 0 holds the marker, the whole loop is skipped, so repeated dispose calls do no
        // work.
        if (get(0) != SubscriptionHelper2.CANCELLED) {
            int length = length();
            for (int i = 0; i < length; i++) {
                FlowSubscription current = get(i);
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current != cancelled) {
                    // getAndSet hands the previous subscription to only the thread whose swap
                    // removed it, so a race with a setter cannot cancel it twice.
                    current = getAndSet(i, cancelled);
                    if (current != cancelled && current != null) {
                        current.cancel();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == SubscriptionHelper2.CANCELLED;
    }

    /**
     * Stores the subscription and returns the previous one without cancelling it; that is left to
     * the caller. If the slot is already cancelled, it cancels the new subscription and returns
     * null.
     */
    public FlowSubscription getAndSetSubscription(int index, FlowSubscription subscription) {
        FlowSubscription current;
        while (true) {
            current = (FlowSubscription) get(index);
            SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
            if (current != cancelled) {
                // A failed compareAndSet means another thread changed the slot, so the loop
                // rereads it and tries again.
                if (compareAndSet(index, current, subscription)) {
                    break;
                }
            } else {
                if (subscription != null) {
                    subscription.cancel();
                }
                current = null;
                break;
            }
        }
        return current;
    }

    /**
     * Works like getAndSetSubscription but cancels the displaced subscription itself. It returns
     * false only when the slot was already cancelled, after cancelling the new one.
     */
    public boolean replaceSubscription(int index, FlowSubscription subscription) {
        boolean replaced;
        while (true) {
            FlowSubscription current = (FlowSubscription) get(index);
            SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
            if (current != cancelled) {
                if (compareAndSet(index, current, subscription)) {
                    if (current != null) {
                        current.cancel();
                    }
                    replaced = true;
                    break;
                }
            } else {
                if (subscription != null) {
                    subscription.cancel();
                }
                replaced = false;
                break;
            }
        }
        return replaced;
    }
}
