package app.ui;

import java.util.Collection;

/**
 * Observer receiving notification about the buffer-closing notifier and forwards a complete call to the subscriber's drain method.
 *
 * @param <T> the element type of the sequences
 * @param <U> the buffer collection type
 * @param <B> the element type of the boundary sequence
 */
public final class BufferedObserver<T, U extends Collection<? super T>, B> extends AbstractDisposableObserver<B> {
    public final BufferedSubscriber5<T, U, B> parent;
    public boolean done;

    public BufferedObserver(BufferedSubscriber5<T, U, B> subscriber) {
        this.parent = subscriber;
    }

    @Override
    public void onNext(B t) {
        dispatchImpl(901125, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatchImpl(558087, t);
    }

    @Override
    public void onComplete() {
        dispatchImpl(533468);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }

    private Object dispatchImpl(int index, Object... paramsStack) {
        Throwable throwable;
        int caseIndex = index % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseIndex) {
            case 6890:
                if(!this.done) {
                    done = true;
                    parent.drain();
                    return null;
                }

                return null;
            case 7017:
                throwable = ((Throwable)paramsStack[0]);
                break;
            case 7167:
                B b = ((B)paramsStack[0]);
                if(done) {
                    return null;
                }

                done = true;
                dispose();
                parent.drain();
                return null;
            default:
                return super.dispatch(caseIndex, paramsStack);
        }

        if(done) {
            PenDispatcher.reportThrowable(throwable);
            return null;
        }

        done = true;
        parent.onError(throwable);
        return null;
    }
}
