/*
 * Sits between an upstream single-result source and a downstream observer. Subscribe, success,
 * error and completion are forwarded downstream, and after a success the value is also handed to
 * onSuccessAction. The observer registers itself as downstream's subscription handle, so
 * downstream calls to dispose and isDisposed act on the stored upstream handle. Every public
 * method funnels into dispatchInternal with an id that selects the branch.
 */
package app.ui;

public final class ConsumerObserver2<T> implements ResultObserver10<T>, SubscriptionHandle {

    public final ResultObserver10<? super T> downstream;

    public final HolderSource<? super T> onSuccessAction;

    public SubscriptionHandle upstream;

    public ConsumerObserver2(ResultObserver10<? super T> downstream,
            HolderSource<? super T> onSuccessAction) {
        this.downstream = downstream;
        this.onSuccessAction = onSuccessAction;
    }

    private Object dispatchInternal(int id, Object... args) {
        Boolean result;

        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 1705: {
                upstream.dispose();
                result = null;
                break;
            }
            case 5967: {
                result = upstream.isDisposed();
                break;
            }
            case 6890: {
                downstream.onComplete();
                result = null;
                break;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];

                downstream.onError(e);
                result = null;
                break;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];

                // upstream is stored, and downstream notified, only when DisposableHelper.validate
                // accepts s. If the handle is rejected, the existing upstream stays in place and
                // downstream hears nothing.
                if (DisposableHelper.validate(upstream, s)) {
                    upstream = s;

                    downstream.onSubscribe(this);
                }
                result = null;
                break;
            }
            case 7383: {
                T value = (T) args[0];

                // downstream receives the value before onSuccessAction runs, so a failing action
                // cannot stop delivery. Its throwable goes first to
                // UnexpectedExceptions.handleFatal and then to PenDispatcher.reportThrowable, and
                // it is never passed downstream as an error.
                downstream.onSuccess(value);

                try {
                    onSuccessAction.accept(value);
                } catch (Throwable e) {
                    UnexpectedExceptions.handleFatal(e);

                    PenDispatcher.reportThrowable(e);
                }
                result = null;
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        dispatchInternal(215554, s);
    }

    @Override
    public void onSuccess(T value) {
        dispatchInternal(448239, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInternal(1023435, e);
    }

    @Override
    public void onComplete() {
        dispatchInternal(655928, new Object[0]);
    }

    @Override
    public void dispose() {
        dispatchInternal(846679, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (boolean)  dispatchInternal(361101, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
