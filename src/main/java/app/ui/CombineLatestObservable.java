/*
 * Subscribes a downstream observer to a main source together with a set of other sources, which
 * arrive either as an array or as an iterable that is copied into an array on subscription. An
 * ArrayCombineSubscription built from the combiner and the source count is handed to the observer
 * first. It is then subscribed to the other sources, and only after that to the main source. With
 * no other sources, the main source is subscribed through a MappingStage instead.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Arrays;

public final class CombineLatestObservable<T, R> extends AbstractOperator2<T, R> {
    /**
     * Receives an Object array of values and produces the item that is emitted.
     */
    public final Mapper2<? super Object[], R> combiner;
    /**
     * Exactly one of sourceArray and sourceIterable is non-null, depending on which constructor
     * ran; the subscribe branch checks the array first.
     */
    @Nullable
    public final Source3<?>[] sourceArray;
    @Nullable
    public final Iterable<? extends Source3<?>> sourceIterable;

    public CombineLatestObservable(@NonNull ObservableSource6<T> observableSource6, @NonNull Iterable<? extends Source3<?>> iterable, @NonNull Mapper2<? super Object[], R> mapper2) {
        super(observableSource6);
        this.sourceArray = null;
        this.sourceIterable = iterable;
        this.combiner = mapper2;
    }

    public CombineLatestObservable(@NonNull ObservableSource6<T> observableSource6, @NonNull Source3<?>[] source3Arr, Mapper2<? super Object[], R> mapper2) {
        super(observableSource6);
        this.sourceArray = source3Arr;
        this.sourceIterable = null;
        this.combiner = mapper2;
    }

    public Object dispatch(int i, Object... objArr) {
        Source3<?>[] source3Arr;
        int i2;
        // The branch is chosen from i modulo a value mixed with RandomSource, and any other
        // selector is passed on to the superclass dispatch.
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 221:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                Source3<?>[] source3Arr2 = this.sourceArray;
                if (source3Arr2 == null) {
                    // Starts with room for 8 sources and grows by half each time it fills, so
                    // capacity goes 8, 12, 18; i2 ends as the count actually stored, and slots
                    // past it stay null.
                    Source3<?>[] source3Arr3 = new Source3[8];
                    try {
                        i2 = 0;
                        for (Source3<?> source3 : this.sourceIterable) {
                            if (i2 == source3Arr3.length) {
                                source3Arr3 = (Source3[]) Arrays.copyOf(source3Arr3, i2 + (i2 >> 1));
                            }
                            // next = i2 + 1, added bitwise
                            int carry = 1;
                            int next = i2;
                            while (carry != 0) {
                                int sum = next ^ carry;
                                carry = (next & carry) << 1;
                                next = sum;
                            }
                            source3Arr3[i2] = source3;
                            i2 = next;
                        }
                        source3Arr = source3Arr3;
                    } catch (Throwable th) {
                        UnexpectedExceptions.reportFatal(th);
                        ErrorReporter2.error(th, valueObserver);
                        return null;
                    }
                } else {
                    i2 = source3Arr2.length;
                    source3Arr = source3Arr2;
                }
                // With zero other sources there is nothing to combine, so the main source is
                // subscribed directly through a MappingStage.
                if (i2 == 0) {
                    new MappingStage<>(this.source, new KeyMapper(this)).subscribeActual(valueObserver);
                    return null;
                }
                ArrayCombineSubscription arrayCombineSubscription2 = new ArrayCombineSubscription(valueObserver, this.combiner, i2);
                // onSubscribe runs before any source is subscribed, so the observer holds the
                // subscription before any signal can reach it; the other sources are subscribed
                // before the main source.
                valueObserver.onSubscribe(arrayCombineSubscription2);
                arrayCombineSubscription2.subscribeSources(source3Arr, i2);
                this.source.subscribe(arrayCombineSubscription2);
                return null;
            default:
                return super.dispatch(selector, objArr);
        }
    }

    public Object route(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> valueObserver) {
        dispatch(698243, valueObserver);
    }
}
