/*
 * Decorates a result observer so that the wrapper's action runs before each terminal event is
 * passed on. Every callback sends a code to dispatchEvent, which switches on it modulo a constant
 * XORed with RandomSource.nextInt3(). Subscription is forwarded unchanged. If the action throws,
 * the failure is reported to UnexpectedExceptions and delivered downstream as an error.
 */
package app.ui;

public final class SafeRunnableObserver implements ResultObserver10 {
    public final SubscribeOnWrapper wrapper;
    public final ResultObserver10 observer;

    public SafeRunnableObserver(SubscribeOnWrapper wrapper, ResultObserver10 observer) {
        this.wrapper = wrapper;
        this.observer = observer;
    }

    private Object dispatchEvent(int i, Object... arr) {
        int randomSeed = RandomSource.nextInt3();
        int index = randomSeed ^ 0xbe4e639f;
        switch (i % index) {
            case 7372: {
                SubscriptionHandle handle = (SubscriptionHandle) arr[0];
                observer.onSubscribe(handle);
                return null;
            }
            // The action runs even on the error path. If it throws, the original error and the
            // action's failure are combined in one CompositeException3, so neither is lost.
            case 7017: {
                Throwable t = (Throwable) arr[0];
                try {
                    wrapper.action.run();
                } catch (Throwable err) {
                    UnexpectedExceptions.report(err);
                    t = new CompositeException3(t, err);
                }
                observer.onError(t);
                return null;
            }
            // The action must succeed before the value is delivered. If it throws, the observer
            // gets onError with that failure instead, and the value is dropped.
            case 7383: {
                Object value = (Object) arr[0];
                try {
                    wrapper.action.run();
                } catch (Throwable err) {
                    UnexpectedExceptions.report(err);
                    observer.onError(err);
                    return null;
                }
                observer.onSuccess(value);
                return null;
            }
            // Like the success case, completion is replaced by onError when the action throws, so
            // the observer still sees exactly one terminal call.
            case 6890: {
                try {
                    wrapper.action.run();
                } catch (Throwable err) {
                    UnexpectedExceptions.report(err);
                    observer.onError(err);
                    return null;
                }
                observer.onComplete();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onComplete() {
        dispatchEvent(1158014);
    }

    @Override
    public void onError(Throwable t) {
        dispatchEvent(533595, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        dispatchEvent(7372, handle);
    }

    @Override
    public void onSuccess(Object item) {
        dispatchEvent(1072785, item);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchEvent(opcode, args);
    }
}
