/*
 * Single-result observer that reports to a FlatMapSubscriber5 parent. It keeps its own
 * subscription as the AtomicReference value. On each signal it updates the parent's item, state or
 * errors and then calls drain so the parent acts on the change. Every callback goes through
 * handle, whose selector is reduced modulo a value built with RandomSource.nextInt3().
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SuccessObserver<R> extends AtomicReference<SubscriptionHandle>
        implements ResultObserver10<R> {

    public static final long SERIAL_ID = -3051469169682093892L;

    public final FlatMapSubscriber5<?, R> parent;

    public SuccessObserver(FlatMapSubscriber5<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(754378, d);
    }

    @Override
    public void onSuccess(R value) {
        handle(815619, value);
    }

    @Override
    public void onError(Throwable e) {
        handle(913221, e);
    }

    @Override
    public void onComplete() {
        handle(374270);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890: {
                FlatMapSubscriber5<?, R> p = this.parent;
                // Completion without a value resets state to 0 before draining.
                p.state = 0;
                p.drain();
                return null;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];
                FlatMapSubscriber5<?, R> p = this.parent;
                // The parent drains only if addThrowable accepts the error. A rejected error goes
                // to PenDispatcher.reportThrowable instead.
                if (ExceptionHelper2.addThrowable(p.errors, e)) {
                    // Unless the policy is END, the upstream is cancelled so that no further items
                    // arrive.
                    if (p.errorMode != ErrorPolicy.END) {
                        p.upstream.cancel();
                    }
                    p.state = 0;
                    p.drain();
                } else {
                    PenDispatcher.reportThrowable(e);
                }
                return null;
            }
            case 7372:
                // HandleReferences.replace stores the new handle as this reference's value.
                HandleReferences.replace(this, (SubscriptionHandle) args[0]);
                return null;
            case 7383: {
                Object value = args[0];
                FlatMapSubscriber5<?, R> p = this.parent;
                // item is written before state becomes 2 and drain runs, so drain finds the value.
                p.item = value;
                p.state = 2;
                p.drain();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
