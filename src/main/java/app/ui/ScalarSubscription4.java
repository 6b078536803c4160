/*
 * Holds one value for a subscriber and tracks, in its inherited AtomicInteger state, whether the
 * value was taken or cancelled. It delivers either through request, which emits the value and then
 * completes, or through the fused queue path of poll, isEmpty and clear. Both offer overloads
 * throw, since nothing can be added.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits a single value to the subscriber once it is requested, then completes unless cancelled.
 *
 * @param <T> the value type
 */
public final class ScalarSubscription4<T> extends AtomicInteger implements TypedCallback<T> {
    public static final long SERIAL_VERSION_UID = -3830916580126663321L;

    /**
     * Leaving NO_REQUEST, through request, poll, clear or cancel, means the value will not be
     * handed out again.
     */
    public static final int NO_REQUEST = 0;
    public static final int REQUESTED = 1;
    public static final int CANCELLED = 2;

    public final ValueObserver<? super T> subscriber;

    public final T value;

    public ScalarSubscription4(ValueObserver<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper2.validate(n)) {
            // first, indicate that the value has been requested
            if (compareAndSet(NO_REQUEST, REQUESTED)) {
                // emit the value, then complete unless cancelled meanwhile
                final ValueObserver<? super T> s = subscriber;
                s.onNext(value);
                // If cancel runs during onNext, the state becomes CANCELLED and completion is
                // skipped.
                if (get() != CANCELLED) {
                    s.onComplete();
                }
            }
        }
    }

    @Override
    public void cancel() {
        lazySet(CANCELLED);
    }

    @Override
    public boolean isEmpty() {
        // Reports empty as soon as the state has left NO_REQUEST, so a fused consumer sees the
        // value only before poll, clear or cancel.
        return get() != NO_REQUEST;
    }

    @Nullable
    @Override
    public T poll() {
        // Returns the value on the first call and null afterwards, because the state moves to
        // REQUESTED.
        if (get() == NO_REQUEST) {
            lazySet(REQUESTED);
            return value;
        }
        return null;
    }

    @Override
    public int requestFusion(int mode) {
        // only the synchronous mode bit is accepted
        return mode & 1;
    }

    @Override
    public void clear() {
        // Marks the value as taken, so later poll calls return null and isEmpty reports true.
        lazySet(REQUESTED);
    }

    public boolean isCancelled() {
        return get() == CANCELLED;
    }

    @Override
    public boolean offer(T t) {
        short base = (short) (KeySeed.value() ^ 13141);
        short step = (short) (KeySeed.value() ^ 29281);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            codePoints[index] = codec.encode((key ^ (base + base + index * step)) + decoded);
            index++;
        }
        // Always throws, because this queue holds only its fixed value.
        throw new UnsupportedOperationException(new String(codePoints, 0, index));
    }

    @Override
    public boolean offer(T t1, T t2) {
        String message = TextDecoder.decode("",
                (short) (ShiftSeed.value() ^ 0xfffffc15), (short) (ShiftSeed.value() ^ 0xffff87ef));
        throw new UnsupportedOperationException(message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
