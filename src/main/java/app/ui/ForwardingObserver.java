/*
 * Relays onNext, onError and onComplete straight to a downstream observer while tracking disposal
 * in two slots: the object's own AtomicReference value, and a separate upstream reference filled
 * in onSubscribe. Each method declared here hands its arguments to handleOp, which picks a case by
 * remainder. In that dispatch, dispose clears both slots through DisposableHelper, while
 * isDisposed looks only at the object's own slot.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Extending AtomicReference lets the object itself serve as one disposable slot, separate from the
 * upstream field.
 */
public final class ForwardingObserver<T> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<T>, SubscriptionHandle {
    public static final long serialVersionUID = 8094547886072529208L;
    public final ReactiveObserver<? super T> downstream;

    public final AtomicReference<SubscriptionHandle> upstream;

    public ForwardingObserver(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<>();
    }

    // Selects the operation by opcode modulo a key computed at runtime.
    private Object handleOp(int opcode, Object... params) {
        switch (opcode % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 1705: {
                DisposableHelper.dispose(this.upstream);
                DisposableHelper.dispose(this);
                return null;
            }
            case 5967:
            {
                // Only this object's own slot is checked, so a handle stored in upstream by
                // onSubscribe does not by itself change the answer.
                return DisposableHelper.isDisposed(this.get());
            }
            case 6890: {
                this.downstream.onComplete();
                return null;
            }
            case 7017: {
                Throwable t = ((Throwable) params[0]);
                this.downstream.onError(t);
                return null;
            }
            case 7167: {
                T t = (T) params[0];
                this.downstream.onNext(t);
                return null;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) params[0];
                // The handle is stored in the upstream slot that dispose later clears; the
                // downstream observer is not passed this onSubscribe call.
                DisposableHelper.setOnce(this.upstream, d);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        return handleOp(opcode, params);
    }

    @Override
    public void onError(Throwable t) {
        handleOp(631563, t);
    }

    @Override
    public void onNext(T t) {
        handleOp(619467, t);
    }

    @Override
    public void onComplete() {
        handleOp(1096784);
    }

    @Override
    public void dispose() {
        handleOp(760957);
    }

    @Override
    public boolean isDisposed() {
        // The result is unboxed to boolean, so if the remainder reaches the default case, handleOp
        // returns null and the cast throws NullPointerException.
        return (boolean) handleOp(5967);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        this.handleOp(203308, d);
    }
}
