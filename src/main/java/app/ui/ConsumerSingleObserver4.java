/*
 * Sits between a source and a SingleCallback, passing subscription and error signals straight
 * through. On success it first hands the value to the parent's consumer. If that consumer throws,
 * the downstream receives onError instead of onSuccess, so each success produces one terminal
 * signal downstream.
 */
package app.ui;

public final class ConsumerSingleObserver4 implements SingleCallback {
    public final SingleCallback downstream;
    public final DeferredObservable2 parent;

    public ConsumerSingleObserver4(DeferredObservable2 singleDoOnSuccess, SingleCallback singleObserver) {
        this.parent = singleDoOnSuccess;
        this.downstream = singleObserver;
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        handle(717640, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        handle(338025, value);
    }

    @Override
    public void onError(Throwable th) {
        handle(962205, th);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 7017: {
                Throwable th = (Throwable) args[0];
                this.downstream.onError(th);
                break;
            }
            case 7372: {
                SubscriptionHandle disposable = (SubscriptionHandle) args[0];
                this.downstream.onSubscribe(disposable);
                break;
            }
            case 7383: {
                Object value = args[0];
                try {
                    // The side effect runs before downstream sees the value, and onSuccess is
                    // reached only when accept returns normally.
                    this.parent.consumer.accept(value);
                } catch (Throwable th2) {
                    // The return value of this call is not used, and onError receives the original
                    // throwable.
                    UnexpectedExceptions.wrapAsRuntime(th2);
                    this.downstream.onError(th2);
                    break;
                }
                this.downstream.onSuccess(value);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
