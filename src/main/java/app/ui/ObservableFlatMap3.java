/*
 * Adapts an Observable6 source to ResultObserver10 subscribers: each subscription wraps the
 * observer in a SingleFlatMapObserver with the mapper, whose results are Notification2 values.
 */
package app.ui;

import io.reactivex.annotations.Experimental;

@Experimental
public final class ObservableFlatMap3<T, R> extends ActionConfig<R> {
    public final Mapper2<? super T, Notification2<R>> mapper;
    public final Observable6<T> source;

    public ObservableFlatMap3(Observable6<T> source2, Mapper2<? super T, Notification2<R>> mapper2) {
        this.source = source2;
        this.mapper = mapper2;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super R> observer) {
        this.source.subscribe(new SingleFlatMapObserver<>(observer, this.mapper));
    }
}
