/*
 * Subscribes the source with each downstream observer wrapped in a new SubscriberWrapper4, keeping
 * the value type unchanged.
 */
package app.ui;

public final class SubscribeObservable<T> extends AbstractOperator2<T, T> {

    public SubscribeObservable(ObservableSource6<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        source.subscribe(new SubscriberWrapper4<T>(t));
    }
}
