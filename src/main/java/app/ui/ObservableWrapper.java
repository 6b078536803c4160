/*
 * Passes each subscriber directly to the wrapped ReactiveSource, whose input and output types are
 * equal.
 */
package app.ui;

public final class ObservableWrapper<Type> extends SourceHolder<Type, Type> {

    public ObservableWrapper(ReactiveSource<Type> source) {
        super(source);
    }

    @Override
    public void subscribe(ResultObserver10<? super Type> observer) {
        source.subscribe(observer);
    }
}
