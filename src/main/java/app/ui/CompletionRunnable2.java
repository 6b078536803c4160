/*
 * Runnable whose handled case signals onComplete to the subscriber's downstream and then disposes
 * the subscriber's resource. Both run and dispatch go through the keyed switch, and a key that
 * matches no case does nothing and returns null.
 */
package app.ui;

public final class CompletionRunnable2 implements Runnable {
    public final DelayedSubscriber subscriber;

    public CompletionRunnable2(DelayedSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                // The finally block disposes the resource even if onComplete throws, so the
                // resource is released before the exception propagates.
                try {
                    this.subscriber.downstream.onComplete();
                    return null;
                } finally {
                    this.subscriber.resource.dispose();
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        route(118679, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
