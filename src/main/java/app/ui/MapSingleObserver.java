/*
 * Passes a single result through to a downstream SingleCallback, and on error substitutes a value
 * supplied by the parent ResumeWithDefault. The parent's mapper is used when it is set, and its
 * defaultValue otherwise. Subscription and success signals go downstream unchanged; only the error
 * branch has any logic.
 */
package app.ui;

public final class MapSingleObserver implements SingleCallback {
    public final SingleCallback downstream;
    public final ResumeWithDefault parent;

    public MapSingleObserver(ResumeWithDefault singleResumeNext, SingleCallback singleObserver) {
        this.parent = singleResumeNext;
        this.downstream = singleObserver;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(80848, subscriptionHandle);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(142089, obj);
    }

    @Override
    public void onError(Throwable th) {
        handle(827499, th);
    }

    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                Throwable th = (Throwable) objArr[0];
                // Reads the parent's mapper and defaultValue only at error time, so values set on
                // the parent after subscription take effect.
                ResumeWithDefault singleResumeNext = parent;
                Mapper2 mapper = singleResumeNext.mapper;
                if (mapper != null) {
                    try {
                        result = mapper.apply(th);
                    } catch (Throwable applyError) {
                        UnexpectedExceptions.wrapAsRuntime(applyError);
                        this.downstream.onError(new CompositeException3(th, applyError));
                        return null;
                    }
                } else {
                    result = singleResumeNext.defaultValue;
                }
                // A null replacement is not allowed: downstream receives a NullPointerException
                // whose cause is the original error.
                if (result == null) {
                    NullPointerException nullPointerException = new NullPointerException(StringDecoder3.decode("", (short) (HashConstants.getHash() ^ 29652)));
                    nullPointerException.initCause(th);
                    this.downstream.onError(nullPointerException);
                    return null;
                }
                this.downstream.onSuccess(result);
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                this.downstream.onSubscribe(subscriptionHandle);
                return null;
            case 7383:
                this.downstream.onSuccess(objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
