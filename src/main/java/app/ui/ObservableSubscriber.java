/*
 * Passes each subscriber to the upstream source wrapped in a CancellableSubscriber2, leaving the
 * emitted values of type T unchanged.
 */
package app.ui;

public final class ObservableSubscriber<T> extends AbstractOperator2<T, T>
{
    public ObservableSubscriber(ObservableSource6<T> source)
    {
        super(source);
    }

    @Override
    public void subscribeActual(final ValueObserver<? super T> subscriber)
    {
        source.subscribe(new CancellableSubscriber2<>(subscriber));
    }
}
