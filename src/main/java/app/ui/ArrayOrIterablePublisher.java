/*
 * Subscribes one observer to a group of sources. The sources come from the array when it is
 * non-null. When the array is null they come from the iterable, which is first copied into a
 * growable array. A null element, or a failure while iterating, ends the call with an error to the
 * observer and nothing is subscribed. With zero sources the observer goes to
 * ErrorReporter2.complete. With one source the observer subscribes to it directly. With two or
 * more, a MergeCoordinator sized to the count subscribes to all of them.
 */
package app.ui;

public final class ArrayOrIterablePublisher<T> extends ObservableSource6<T> {

    public final Source3<? extends T>[] sources;
    /**
     * Read only when sources is null, and walked again on every subscription.
     */
    public final Iterable<? extends Source3<? extends T>> sourcesIterable;

    public ArrayOrIterablePublisher(Source3<? extends T>[] sources,
                                    Iterable<? extends Source3<? extends T>> iterable) {
        this.sources = sources;
        sourcesIterable = iterable;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        Source3<? extends T>[] sourceArray = sources;
        int length;
        if (sourceArray == null) {
            // Starts with room for eight sources; length tracks how many slots are filled.
            sourceArray = new Source3[8];
            length = 0;
            boolean foundNull = false;
            try {
                for (Source3<? extends T> source3 : sourcesIterable) {
                    if (source3 == null) {
                        foundNull = true;
                        break;
                    }
                    if (length == sourceArray.length) {
                        // Grows the array by a quarter of its length, using a shift. Starting from
                        // 8 the capacity goes 10, 12, 15, 18. The start size of 8 keeps the step
                        // above zero.
                        Source3<? extends T>[] newArray = new Source3[(length >> 2) + length];
                        System.arraycopy(sourceArray, 0, newArray, 0, length);
                        sourceArray = newArray;
                    }
                    sourceArray[length++] = source3;
                }
            } catch (Throwable t) {
                // The failure is handed to checkFatal before being reported, and subscribing stops
                // there.
                UnexpectedExceptions.checkFatal(t);
                ErrorReporter2.error(t, observer);
                return;
            }
            if (foundNull) {
                // The error message is built from an encoded string and a key derived from
                // HashConstants.getHash().
                String message = ComposeHelpers.decryptString("", (short) (HashConstants.getHash() ^ 26269));
                try {
                    ErrorReporter2.error(new NullPointerException(message), observer);
                } catch (Throwable t) {
                    UnexpectedExceptions.checkFatal(t);
                    ErrorReporter2.error(t, observer);
                }
                return;
            }
        } else {
            length = sourceArray.length;
        }
        // The count of collected sources picks the path: complete at once, direct pass-through, or
        // merge.
        if (length == 0) {
            ErrorReporter2.complete(observer);
        } else if (length == 1) {
            sourceArray[0].subscribe(observer);
        } else {
            MergeCoordinator<T> mc = new MergeCoordinator<T>(observer, length);
            mc.subscribe(sourceArray);
        }
    }
}
