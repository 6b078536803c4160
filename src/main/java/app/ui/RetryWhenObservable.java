/*
 * Subscribes by handing a fresh subject to the handler and using the source it returns as a signal
 * stream. If the handler throws or returns null, the observer only gets the error and nothing is
 * subscribed. Otherwise a DeferredSubscriber for the upstream source is wired to an
 * ErrorSubscriber2 that joins the serialized observer, the subject and the deferred subscriber.
 */
package app.ui;

public final class RetryWhenObservable<T> extends AbstractSourceObservable<T, T> {
    public final Mapper2<? super ObservableSource6<Throwable>, ? extends ObservableSource<?>> handler;

    public RetryWhenObservable(ObservableSource6<T> source, Mapper2<? super ObservableSource6<Throwable>, ? extends ObservableSource<?>> function) {
        super(source);
        this.handler = function;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        SubscriberWrapper4 subscriberWrapper4 = new SubscriberWrapper4(observer);
        AbstractSubject serialized = UnicastProcessor.create(8).asSubject();
        Object handlerResult;
        try {
            handlerResult = ((Mapper2) this.handler).apply(serialized);
        } catch (Throwable th2) {
            UnexpectedExceptions.wrapAsRuntime(th2);
            ErrorReporter2.error(th2, observer);
            return;
        }
        short first = (short) (SeedRandom2.nextSecureInt() ^ 0x6d1f);
        int seed = SeedRandom2.nextSecureInt();
        // The message for the null check is computed at runtime.
        String message = StringDecoder8.decodeString("", first, (short) (seed ^ 0x2bef));
        ObservableSource observableSource;
        try {
            observableSource = (ObservableSource) DoublerLottie.requireNonNull(handlerResult, message);
        } catch (Throwable th2) {
            UnexpectedExceptions.wrapAsRuntime(th2);
            ErrorReporter2.error(th2, observer);
            return;
        }
        DeferredSubscriber deferredSubscriber = new DeferredSubscriber(this.source);
        ErrorSubscriber2 errorSubscriber2 = new ErrorSubscriber2(subscriberWrapper4, serialized, deferredSubscriber);
        // inner is set before any subscription so signals can reach it from the start.
        deferredSubscriber.inner = errorSubscriber2;
        observer.onSubscribe(errorSubscriber2);
        observableSource.subscribe(deferredSubscriber);
        // onNext(0) is sent only after the observer has its disposable and the handler's source is
        // subscribed.
        deferredSubscriber.onNext(0);
    }
}
