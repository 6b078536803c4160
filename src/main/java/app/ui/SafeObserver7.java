/*
 * Observer that holds the current upstream handle in its own AtomicReference and hands itself to
 * downstream when DisposableHelper.set accepts a handle. Case 7167 disposes the upstream and then
 * completes. The completion case subscribes source with a ResourceObserver built from this object
 * and downstream. The done flag limits completion and downstream error delivery to a single
 * terminal event.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver7<T,U> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<U>, SubscriptionHandle {
    public static final long serialVersionUID = -8565274649390031272L;

    public final SingleCallback<? super T> downstream;
    public final EventRouteInput<T> source;

    /**
     * Set by whichever of the error and completion cases runs first; later runs of either case see
     * it and stop.
     */
    public boolean done;

    public SafeObserver7(SingleCallback<? super T> actual, EventRouteInput<T> source) {
        this.downstream = actual;
        this.source = source;
    }

    private Object run(int opcode, Object... args) {
        Boolean __result = null;
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5967:
                __result = DisposableHelper.isDisposed(get());
                break;
            case 7167:
                Object t =  args[0];
                get().dispose();
                onComplete();
                break;
            case 1705:
                DisposableHelper.dispose(this);
                break;
            case 7372:
                if (DisposableHelper.set(this, (SubscriptionHandle) args[0])) {
                    downstream.onSubscribe(this);
                }
                break;
            case 7017:
                Throwable e =  (Throwable) args[0];
                if (done) {
                    // Once done is set, errors no longer reach downstream and are reported through
                    // PenDispatcher instead.
                    PenDispatcher.reportThrowable(e);
                    return null;
                }
                done = true;
                downstream.onError(e);
                break;
            case 6890:
                if (done) {
                    break;
                }
                done = true;

                // source is subscribed only here, after done is set, so a repeated completion
                // cannot subscribe it twice.
                source.subscribe(new app.ui.ResourceObserver<>(this, downstream));

                break;
            default:
                return null;
        }
        return __result;
    }

    @Override
    public void dispose() {
        run(1214059);
    }

    @Override
    public boolean isDisposed() {

        return (boolean) run(887679);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        run(386998, d);
    }

    @Override
    public void onNext(U t) {
        run(913371, t);
    }

    @Override
    public void onError(Throwable e) {
        run(141723, e);
    }

    @Override
    public void onComplete() {
        run(153842);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return run(opcode, args);
    }

}
