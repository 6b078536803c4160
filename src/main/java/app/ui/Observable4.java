package app.ui;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base of the bundled copy's back-pressured sources: {@link #subscribe} hands each observer to
 * {@link #subscribeActual}, passing failures to RxJava 2's error handling.
 */
public abstract class Observable4<T> implements Publisher<T> {

    @Override
    public final void subscribe(ReactiveObserver<? super T> observer) {
        subscribeTo(observer);
    }

    public void subscribeTo(ReactiveObserver<? super T> observer) {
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

    public abstract void subscribeActual(ReactiveObserver<? super T> observer);

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
