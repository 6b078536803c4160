/*
 * Single-result observer that passes success, error and completion straight on to its downstream.
 * It keeps its own upstream handle in itself, since it is an AtomicReference. A separate
 * DisposableReference3 is disposed together with that handle, so disposing this observer cancels
 * both. The upstream can be set only once, and the disposed state is read from this reference
 * alone.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSingleObserver<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T>, SubscriptionHandle {

    public static final long serialVersionUID = 8571289934935992137L;

    public final ResultObserver10<? super T> downstream;

    /**
     * Created in the constructor and disposed together with the upstream handle.
     */
    public final DisposableReference3 sequence;

    private Object execute(int method, Object... objects) {
        Boolean isDisposed = null;
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Disposes the upstream first and then the secondary handle. Unlike the group in
                // AbstractDisposable2, the second dispose runs whatever the first call returns.
                DisposableHelper.dispose(this);
                this.sequence.dispose();
                break;
            case 5967:
                // Only this case sets a value; all other cases return null.
                isDisposed = DisposableHelper.isDisposed(get());
                break;
            case 6890:
                this.downstream.onComplete();
                break;
            case 7017: {
                Throwable th = (Throwable) objects[0];
                this.downstream.onError(th);
                break;
            }
            case 7372:
                // Once a handle is stored, setOnce keeps it, so a later handle does not replace
                // the first.
                DisposableHelper.setOnce(this, (SubscriptionHandle) objects[0]);
                break;
            case 7383: {
                Object obj = objects[0];
                // The cast is unchecked, so a value of the wrong type shows up in the downstream
                // rather than here.
                this.downstream.onSuccess((T) obj);
                break;
            }
            default:
                return null;
        }
        return isDisposed;
    }

    @Override
    public void dispose() {
        execute(185395);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) execute(1157091)).booleanValue();
    }

    @Override
    public void onComplete() {
        execute(851864);
    }

    @Override
    public void onError(Throwable e2) {
        execute(43755, e2);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d2) {
        execute(974806, d2);
    }

    @Override
    public void onSuccess(T t2) {
        execute(215565, t2);
    }

    @Override
    public Object dispatch(int a2, Object... b2) {
        return execute(a2, b2);
    }

    public ResumeSingleObserver(ResultObserver10<? super T> downstream2) {
        this.downstream = downstream2;
        this.sequence = new DisposableReference3();
    }
}
