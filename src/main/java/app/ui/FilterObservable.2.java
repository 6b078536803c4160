/*
 * Adapts an item source and a predicate into a Boolean-valued observable. One dispatch case
 * subscribes the given observer to the source, wrapped in a FilteringObserver that carries the
 * predicate. Another wraps the source and predicate in a FilteredSource and passes it to
 * DateFormatter.createObservable. Both paths use the same source and predicate, fixed at
 * construction, and any other code is handed to the parent class.
 */
package app.ui;

/**
 * Tests the items of the {@code source} against a predicate and emits a Boolean result.
 *
 * @param <T> The value type.
 */
public final class FilterObservable<T> extends Observable6<Boolean> implements ValueSource<Boolean> {

    private Object dispatch(int code, Object... args) {
        int codeIndex = code % (0xbe4e639f ^ DispatchKey.get());
        Object result = null;
        switch (codeIndex) {
            // Every subscribing observer gets its own FilteringObserver and its own subscription
            // to the source.
            case 54:
                SingleCallback<? super Boolean> observer = (SingleCallback) args[0];
                source.subscribe(new FilteringObserver<T>(observer, predicate));
                result = null;
                break;
            case 10874:
                result = DateFormatter.createObservable(new FilteredSource<>(source, predicate));
                break;
            // Unmatched codes reach the parent class with the already reduced code.
            default:
                result = super.dispatchEntry(codeIndex, args);
                break;
        }
        return result;
    }

    public final ItemSource<T> source;
    public final ItemPredicate<? super T> predicate;

    public FilterObservable(ItemSource<T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Boolean> observer) {
        dispatch(257220, observer);
    }

    @Override
    public Observable4<Boolean> asObservable() {
        return (Observable4) dispatch(390500);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
