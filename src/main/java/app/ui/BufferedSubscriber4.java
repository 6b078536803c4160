/*
 * Observer that relays its signals to a parent BufferSubscriber7. Each item makes the parent emit,
 * while errors and completion go straight to the parent. Each callback passes a fixed id to
 * dispatch, and keys matching no case fall through to the superclass dispatch.
 */
package app.ui;

import java.util.Collection;

public final class BufferedSubscriber4<T, U extends Collection<? super T>, B> extends AbstractDisposableObserver<B> {
    public final BufferSubscriber7<T, U, B> parent;

    public BufferedSubscriber4(BufferSubscriber7<T, U, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        this.dispatch(484761, t);
    }

    @Override
    public void onError(Throwable t) {
        this.dispatch(1158141, t);
    }

    @Override
    public void onComplete() {
        this.dispatch(141596);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int key = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 6890:
                this.parent.onComplete();
                return null;
            case 7017:
                Throwable t = (Throwable) args[0];
                this.parent.onError(t);
                return null;
            case 7167:
                Object b = args[0];
                // The arriving value is not handed on; its arrival alone triggers the parent's
                // emit.
                this.parent.emit();
                return null;
            default:
                // Passes the already reduced key, not the original id, to the superclass.
                return super.dispatch(key, args);
        }
    }

}
