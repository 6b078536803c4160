package app.ui;

/**
 * A Completable-style source. subscribeActual hands the observer the shared AtomicDisposable4
 * through onSubscribe, then has that subscriber subscribe to the mapper's source on the observer's
 * behalf.
 */
public final class SubscriptionEmitter2 extends Observable5 {

    public final ModelMapper mapper;
    public final AtomicDisposable4 subscriber;

    public SubscriptionEmitter2(ModelMapper mapper,
                                AtomicDisposable4 subscriber) {
        this.mapper = mapper;
        this.subscriber = subscriber;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        dispatchPrivate(759298, observer);
    }

    @Override
    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 46:
                    CompletableObserver observer = (CompletableObserver) params[0];

                    // onSubscribe runs first so the observer holds the disposable before any
                    // signal from the source can reach it.
                    observer.onSubscribe(subscriber);

                    subscriber.subscribe(mapper.source, observer);

                    break;
            default:
                // Unmatched selectors go to the superclass dispatch with the computed selector,
                // not the original message id.
                result = super.dispatch(selector, params);

                break;
        }

        return result;
    }
}
