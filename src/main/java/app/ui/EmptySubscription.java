package app.ui;

/**
 * A singleton {@link ObservableSource6} that hands every observer
 * {@link ErrorReporter2#INSTANCE} on subscription.
 */
public final  class EmptySubscription extends ObservableSource6<Object>  {
    public static final ObservableSource6<Object> INSTANCE = new EmptySubscription();

    @Override
    public void subscribeActual(ValueObserver<? super Object> s) {
        s.onSubscribe(ErrorReporter2.INSTANCE);
    }
}
