/*
 * Runnable that forwards its stored amount to FlowSubscription.request when run. Both run and
 * invokeByCode go through dispatch, and a remainder that matches no case does nothing and returns
 * null.
 */
package app.ui;

public final class RequestRunnable implements Runnable {
    public final FlowSubscription subscription;
    public final long amount;

    public RequestRunnable(final FlowSubscription subscription, final long amount) {
        this.subscription = subscription;
        this.amount = amount;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                // The amount is fixed at construction, so each run repeats the same request.
                subscription.request(amount);
                break;
        }

        return null;
    }

    @Override
    public void run() {
        dispatch(792209);
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
