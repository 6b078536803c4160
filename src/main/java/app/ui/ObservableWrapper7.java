/*
 * Subscription adapter: subscribeActual wraps each downstream observer, together with the source,
 * in a SafeObserver3 and subscribes that wrapper to the binding CompletableSource. Other selectors
 * go to the ActionConfig dispatch.
 */
package app.ui;

public final class ObservableWrapper7<T> extends ActionConfig<T> {

    public final ReactiveSource<T> source;
    public final CompletableSource binding;

    public ObservableWrapper7(ReactiveSource<T> source, CompletableSource binding) {
        this.source = source;
        this.binding = binding;
    }

    private Object dispatchSubscribe(int i, Object... argArray) {
        i %= 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i) {
            case 57:
                ResultObserver10<? super T> observer = (ResultObserver10<? super T>) argArray[0];
                // A new wrapper is made for each subscription, so observers never share one
                // consumer.
                SafeObserver3<T> consumer = new SafeObserver3<>(observer, source);
                binding.subscribe(consumer);
                return null;
            default:
        }
        return super.dispatch(i, argArray);
    }

    @Override
    public Object dispatch(int i, Object... argArray) {
        return dispatchSubscribe(i, argArray);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        dispatchSubscribe(367437, observer);
    }
}
