package app.ui;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of the upstream {@link FlowSubscription} slots of the bundled backpressured operators.
 * {@link #CANCELLED} marks a slot whose subscription has been cancelled.
 */
public enum SubscriptionHelper2 implements FlowSubscription {
    CANCELLED;

    /** True if the next subscription may be taken: there is one and none was set before. */
    public static boolean validate(FlowSubscription current, FlowSubscription next) {
        if (next == null) {
            PenDispatcher.reportThrowable(new NullPointerException());
            return false;
        }
        if (current != null) {
            next.cancel();
            reportSubscriptionSet();
            return false;
        }
        return true;
    }

    /** True if the request amount is positive; reports it otherwise. */
    public static boolean validate(long n) {
        if (n <= 0) {
            PenDispatcher.reportThrowable(new IllegalArgumentException(String.valueOf(n)));
            return false;
        }
        return true;
    }

    public static void reportSubscriptionSet() {
        PenDispatcher.reportThrowable(new ProtocolViolationException("Subscription already set!"));
    }

    public static void reportMoreProduced(long n) {
        PenDispatcher.reportThrowable(new ProtocolViolationException("More produced than requested: " + n));
    }

    /** Sets the subscription if the slot is empty; otherwise cancels it and reports a second set unless the slot was cancelled. */
    public static boolean setOnce(AtomicReference<FlowSubscription> field, FlowSubscription s) {
        if (s == null) {
            throw new NullPointerException();
        }
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                reportSubscriptionSet();
            }
            return false;
        }
        return true;
    }

    /** Sets the subscription once and requests the given amount from it. */
    public static boolean setOnce(AtomicReference<FlowSubscription> field, FlowSubscription s, long request) {
        if (setOnce(field, s)) {
            s.request(request);
            return true;
        }
        return false;
    }

    /** Marks the slot cancelled and cancels the subscription it held; false if it was cancelled already. */
    public static boolean cancel(AtomicReference<FlowSubscription> field) {
        FlowSubscription current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the subscription once and hands it the amount requested before it arrived. */
    public static boolean deferredSetOnce(AtomicReference<FlowSubscription> field, AtomicLong requested, FlowSubscription s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            return true;
        }
        return false;
    }

    /** Requests from the subscription if it has arrived, else keeps the amount for it. */
    public static void deferredRequest(AtomicReference<FlowSubscription> field, AtomicLong requested, long n) {
        FlowSubscription s = field.get();
        if (s != null) {
            s.request(n);
        } else if (validate(n)) {
            BackpressureHelper.add(requested, n);
            s = field.get();
            if (s != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
        }
    }

    @Override
    public void request(long n) {
        // The marker has nothing to request from.
    }

    @Override
    public void cancel() {
        // The marker is cancelled already.
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return null;
    }
}
