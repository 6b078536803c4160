/*
 * Subscribes an observer to Publisher sources given either as an array or, when the array is null,
 * as an Iterable. subscribeActual routes to dispatch, which gathers the sources first. With none
 * it completes at once, with one it subscribes the observer directly, and with several it hands
 * them to an AmbCoordinator sized to their count. Failures while gathering are reported to the
 * observer instead of thrown.
 */
package app.ui;

import java.util.Iterator;

public final class MergeSourcesObservable<T> extends Observable4<T> {
    public final Publisher<? extends T>[] sources;
    public final Iterable<? extends Publisher<? extends T>> sourceIterable;

    public Object dispatch(int method, Object... args) {
        int idx = method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey());
        switch (idx) {
            // subscribeActual
            case 202 -> {
                ReactiveObserver observer = (ReactiveObserver) args[0];
                // A non-null array is used as is, and its full length becomes the source count.
                // The iterable is read only when the array is null.
                Publisher[] publishers = sources;
                int size;
                collect:
                {
                    if (publishers == null) {
                        publishers = new Publisher[8];
                        try {
                            Iterator iterator = sourceIterable.iterator();
                            size = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    // Leaving the labelled block here skips the size =
                                    // publishers.length line, so size stays at the number of
                                    // sources actually read.
                                    break collect;
                                }
                                Publisher publisher = (Publisher) iterator.next();
                                if (publisher == null) {
                                    // A null element stops collection and falls through to the
                                    // NullPointerException path below.
                                    break;
                                }

                                if (size == publishers.length) {
                                    // grow the array by a quarter
                                    int intermediate = size >> 2;
                                    // The new length is size + size/4, computed by the carry loop,
                                    // so a full 8-slot array grows to 10, then 12, then 15.
                                    int carry = size;
                                    while (carry != 0) {
                                        int result = intermediate ^ carry;
                                        carry = (intermediate & carry) << 1;
                                        intermediate = result;
                                    }
                                    Publisher[] arrayCopy = new Publisher[intermediate];
                                    System.arraycopy(publishers, 0, arrayCopy, 0, size);
                                    publishers = arrayCopy;
                                }

                                publishers[size++] = publisher;
                            }
                        } catch (Throwable pubEx) {
                            // Errors from the iterator or its elements are recorded through
                            // UnexpectedExceptions and delivered to the observer via
                            // EmptyDisposable.error, which ends the call.
                            UnexpectedExceptions.record(pubEx);
                            EmptyDisposable.error(pubEx, observer);
                            return null;
                        }
                        // a null source was found
                        int flagA = SecureLocationColumn.nextFlags();
                        int flagB = SecureLocationColumn.nextFlags();
                        String pubEx2 = CountryOfResidenceScreen.decode("",
                                (short) (~17875 & flagA | ~flagA & 0x45d3),
                                (short) (~794 & flagB | ~flagB & 0x31a));
                        // Reporting the NullPointerException is itself guarded. If the report
                        // throws, that error is recorded and reported in its place.
                        try {
                            EmptyDisposable.error(new NullPointerException(
                                    pubEx2), observer);
                            return null;
                        } catch (Throwable error) {
                            UnexpectedExceptions.record(error);
                            EmptyDisposable.error(error, observer);
                            return null;
                        }
                    }
                    size = publishers.length;
                }

                // Zero sources completes the observer. When the array came from the iterable, it
                // may hold trailing null slots past size.
                if (size == 0) {
                    EmptyDisposable.complete(observer);
                } else if (size == 1) {
                    publishers[0].subscribe(observer);
                } else {
                    AmbCoordinator<T> coordinator = new AmbCoordinator<>(observer, size);
                    coordinator.subscribeAll(publishers);
                }
            }
            // Unknown numbers go to the parent's dispatch with the already reduced index.
            default -> { return super.dispatch(idx, args); }
        }
        return null;
    }

    public MergeSourcesObservable(Publisher<? extends T>[] sources,
                                  Iterable<? extends Publisher<? extends T>> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        dispatch(379828, observer);
    }

    public Object handle(int method, Object... args) {
        return dispatch(method, args);
    }
}
