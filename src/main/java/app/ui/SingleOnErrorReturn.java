/*
 * Each subscription wraps the observer in an OnErrorResumeObserver that carries resumeFunction, a
 * mapper from Throwable to a value, and subscribes that wrapper to the wrapped source.
 */
package app.ui;

public final class SingleOnErrorReturn<T> extends SourceHolder<T, T> {
    public final Mapper2<? super Throwable, ? extends T> resumeFunction;

    public SingleOnErrorReturn(ReactiveSource<T> source,
                               Mapper2<? super Throwable, ? extends T> resumeFunction) {
        super(source);
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(final ResultObserver10<? super T> observer) {
        source.subscribe(new OnErrorResumeObserver<T>(observer, resumeFunction));
    }

}
