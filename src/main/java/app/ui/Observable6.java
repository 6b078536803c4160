package app.ui;

import io.reactivex.exceptions.Exceptions;

/**
 * Base of the bundled copy's single-value sources: {@link #subscribe} hands each callback to
 * {@link #subscribeActual}, passing failures to RxJava 2's error handling.
 */
public abstract class Observable6<T> implements SubscribableSource2<T> {

    @Override
    public void subscribe(SingleCallback<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException();
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException();
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(SingleCallback<? super T> observer);

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
