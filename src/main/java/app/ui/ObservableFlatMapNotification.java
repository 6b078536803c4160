/*
 * Turns the item, error and completion notifications of a source stream into inner streams, using
 * a per-item mapper, an error mapper and a completion supplier. The downstream observer receives
 * these streams. The three functions are kept from construction and passed to a
 * MapNotificationObserver only when a subscriber arrives.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ObservableFlatMapNotification<T, R> extends DelegatingWrapper<T, ObservableSource6<? extends R>> {
    public final Mapper2<? super T, ? extends ObservableSource6<? extends R>> mapper;
    public final Mapper2<? super Throwable, ? extends ObservableSource6<? extends R>> errorMapper;
    public final Callable<? extends ObservableSource6<? extends R>> onCompleteSupplier;

    public ObservableFlatMapNotification(ObservableSource6<T> source, Mapper2<? super T, ? extends ObservableSource6<? extends R>> onNextMapper, Mapper2<? super Throwable, ? extends ObservableSource6<? extends R>> onErrorMapper, Callable<? extends ObservableSource6<? extends R>> onCompleteSupplier) {
        super(source);
        this.mapper = onNextMapper;
        this.errorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super ObservableSource6<? extends R>> t) {
        // A new observer is built for every subscription, so two subscribers cause two separate
        // subscriptions to the source.
        this.source.subscribe(new MapNotificationObserver<>(t, this.mapper, this.errorMapper, this.onCompleteSupplier));
    }
}
