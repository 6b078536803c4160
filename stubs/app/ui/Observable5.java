// stand-in for the bundled reactive library's Completable base
package app.ui;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class Observable5 implements CompletableSource {

    @Override
    public final void subscribe(CompletableObserver observer) {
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

    public abstract void subscribeActual(CompletableObserver observer);

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
