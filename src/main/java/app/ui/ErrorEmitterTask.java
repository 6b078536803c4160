/*
 * Runnable that delivers a stored error to a subscriber's downstream and then disposes that
 * subscriber's guard; run passes a fixed selector to route, and dispatch opens the same routing to
 * callers.
 */
package app.ui;

public final class ErrorEmitterTask implements Runnable {

    public final DelayedSubscriber subscriber;
    public final Throwable error;

    public ErrorEmitterTask(DelayedSubscriber subscriber_1, Throwable error_1) {
        this.subscriber = subscriber_1;
        this.error = error_1;
    }

    public Object dispatch(int flag_1, Object... ctx_1) {
        return route(flag_1, ctx_1);
    }

    private Object route(int role_1, Object... ctx_1) {
        int role_2 = role_1 % (0xBE4E639F ^ RouteKey.value());
        switch(role_2) {
            case 8465:
                try {
                    subscriber.downstream.onError(error);
                } finally {
                    subscriber.guard.dispose();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        route(694241);
    }
}
