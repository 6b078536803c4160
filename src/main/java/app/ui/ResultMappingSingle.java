/*
 * Operator whose subscribeActual wraps each downstream observer in a new SubscriberTask, carrying
 * the success mapper, error mapper and callable, and subscribes it to the source, so no
 * per-subscription state is shared.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ResultMappingSingle<T, R> extends AbstractOperator2<T, R> {
    public final Mapper2<? super T, ? extends R> onSuccessMapper;
    public final Mapper2<? super Throwable, ? extends R> onErrorMapper;
    public final Callable<? extends R> callable;

    public ResultMappingSingle(ObservableSource6<T> observableSource6, Mapper2<? super T, ? extends R> mapper2, Mapper2<? super Throwable, ? extends R> mapper22, Callable<? extends R> callable2) {
        super(observableSource6);
        this.onSuccessMapper = mapper2;
        this.onErrorMapper = mapper22;
        this.callable = callable2;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> valueObserver) {
        this.source.subscribe(new SubscriberTask<>(valueObserver, this.onSuccessMapper, this.onErrorMapper, this.callable));
    }
}
