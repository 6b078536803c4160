/*
 * Passes each non-null item to the downstream observer unless the subscription is cancelled,
 * counting every delivery against the requested amount. A null item is reported as an error
 * instead. Codes that match no case here go to the base class's dispatch.
 */
package app.ui;

public final class RequestLimitedSubscriber2<T> extends DeferredSubscription<T> {
    // the remainder of the call code picks the action, other codes go to the base class
    private Object dispatchNext(int i, Object... args) {
        int subtype = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (subtype) {
            case 7167:
                Object obj = args[0];
                if (!isCancelled()) {
                    if (obj != null) {
                        this.downstream.onNext((T) obj);
                        long requested;
                        // Retries until the count drops by one or reads 0, so 3 becomes 2 and 0
                        // stays 0. If another thread changes the count, compareAndSet fails and
                        // the loop reads it again.
                        do {
                            requested = get();
                        } while (requested != 0 && !compareAndSet(requested, requested - 1));
                        return null;
                    }
                    // decodes the error message with a position-shifted key
                    short key = (short) (RandomSource.nextInt3() ^ 29097);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int counter = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                        int offset = decoder.offsetOf(codePoint);
                        codes[counter] = decoder.encode(key + counter + offset);
                        counter++;
                    }
                    // The exception is delivered through onError rather than thrown, so the caller
                    // of onNext does not see it.
                    onError(new NullPointerException(new String(codes, 0, counter)));
                }
                return null;
            default:
                // The base class receives the reduced remainder, not the original code.
                return super.dispatch(subtype, args);
        }
    }

    public RequestLimitedSubscriber2(ValueObserver<? super T> valueObserver) {
        super(valueObserver);
    }

    @Override
    public void onNext(T t) {
        dispatchNext(1048077, t);
    }

    @Override
    public Object dispatch(int seed, Object... parameters) {
        return dispatchNext(seed, parameters);
    }
}
