/*
 * Single observer that turns the success value into a Boolean by calling the source's transform
 * with the value and source.options, then reports that Boolean downstream. Errors and
 * subscriptions pass straight through. Each callback forwards a code to route, which picks a case
 * by the code modulo a RandomSource value.
 */
package app.ui;

public final class PredicateSingleObserver implements SingleCallback {
    public final BooleanSource source;
    public final SingleCallback<? super Boolean> downstream;

    public PredicateSingleObserver(BooleanSource source, SingleCallback downstream) {
        this.source = source;
        this.downstream = downstream;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                this.downstream.onError((Throwable) objArr[0]);
                return null;
            case 7372:
                this.downstream.onSubscribe((SubscriptionHandle) objArr[0]);
                return null;
            case 7383: {
                Object obj = objArr[0];
                boolean test;
                try {
                    // A throwing transform is reported to UnexpectedExceptions and then delivered
                    // as onError, so downstream gets one terminal signal. onSuccess is reached
                    // only when apply returns normally.
                    test = this.source.transform.apply(obj, this.source.options);
                } catch (Throwable th) {
                    UnexpectedExceptions.report(th);
                    this.downstream.onError(th);
                    return null;
                }
                // Called outside the try, so an exception thrown by downstream onSuccess is not
                // routed back into onError.
                this.downstream.onSuccess(test);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(Throwable th) {
        route(533595, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        route(607426, subscriptionHandle);
    }

    @Override
    public void onSuccess(Object t) {
        route(276795, t);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
