package app.ui;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base of the bundled copy's sources that push to a {@link ValueObserver}: {@link #subscribe} hands each
 * observer to {@link #subscribeActual}, passing failures to RxJava 2's error handling.
 */
public abstract class ObservableSource6<T> {

    public final void subscribe(ValueObserver<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException();
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException();
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(ValueObserver<? super T> observer);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
