package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Represents an immutable notification with a value and for error case
 * an associated {@link Throwable} value.
 *
 * <p>Using the {@code null} value in the {@link #value} as "onComplete" indicator
 * allows representing the three states in a single object.
 */
public final class Notification2<T> {

    /** Shared instance representing the onComplete signal. */
    public static final Notification2<Object> EMPTY = new Notification2<>(null);

    public final Object value;

    public Notification2(Object value) {
        this.value = value;
    }

    // Routes a call id to its implementation; the id modulo the key picks the branch.
    private Object dispatchInternal(int fid, Object... args) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 1:
            {
                return NotificationLite.isError(value) ? NotificationLite.getError(value) : null;
            }

            case 2:
            {
                var value = this.value;
                return value != null && !NotificationLite.isError(value) ? this.value : null;
            }

            case 3:
            {
                return this.value == null;
            }

            case 4:
            {
                return NotificationLite.isError(value);
            }

            case 5:
            {
                var value = this.value;
                return value != null && !NotificationLite.isError(value);
            }

            case 1930:
            {
                final var obj = (Object) args[0];
                return obj instanceof Notification2 && ConstantHolder3.areEqual(value, ((Notification2<?>) obj).value);
            }

            case 5601:
            {
                var value = this.value;
                return value != null ? value.hashCode() : 0;
            }

            case 9584:
            {
                final var value = this.value;
                if (value == null) {
                    int seed = CipherSeed.value();
                    short base = (short) (seed ^ 0x14d6);
                    short step = (short) (CipherSeed.value() ^ 0x3ef0);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int decoded = mapper.decode(codePoint);
                        int offset = length * step ^ base;
                        codePoints[length] = mapper.encode(offset + decoded);
                        length++;
                    }
                    return new String(codePoints, 0, length);
                }
                boolean error = NotificationLite.isError(value);
                int suffixSeed = ShiftSeed.value();
                short suffixBase = (short) (suffixSeed ^ 0x6beb);
                int[] suffixPoints = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    suffixPoints[suffixLength] = mapper.encode(mapper.decode(codePoint) - (suffixBase + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixPoints, 0, suffixLength);
                if (error) {
                    int seed = CipherSeed.value();
                    return StringDecoder.decode("", (short) (seed ^ 0x413), (short) (CipherSeed.value() ^ 0x24b9))
                            + NotificationLite.getError(value) + suffix;
                }
                int prefixSeed = OffsetSeed.value();
                short prefixBase = (short) (prefixSeed ^ -3452);
                int shiftSeed = OffsetSeed.value();
                short prefixShift = (short) (shiftSeed ^ -11736);
                int[] prefixPoints = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint) - (prefixBase + prefixLength);
                    prefixPoints[prefixLength] = mapper.encode(decoded + prefixShift);
                    prefixLength++;
                }
                return new String(prefixPoints, 0, prefixLength) + value + suffix;
            }

            default:
                return null;
        }
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchInternal(fid, args);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchInternal(565246, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(66831);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(597392);
    }

    /**
     * Constructs a {@code Notification2} which contains a non-{@code null} value.
     * @param value the value to signal, not {@code null}
     * @param <T> the value type
     * @return the created {@code Notification2} instance
     */
    @NonNull
    public static <T> Notification2<T> onNext(@NonNull T value) {
        return (Notification2<T>) dispatchStatic(318406, value);
    }

    // Routes a static call id to its implementation; the id modulo the key picks the branch.
    public static Object dispatchStatic(int fid, Object... args) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 8:
            {
                return EMPTY;
            }

            case 9:
            {
                final var error = (Throwable) args[0];
                ConstantHolder3.requireNonNull(error, TextDecoder.decode("", ((short) (HashConstants.getHash() ^ 0x3b49))));
                return new Notification2<Object>(NotificationLite.error(error));
            }

            case 10:
            {
                final var value = (Object) args[0];
                int seed = SeedHolder.seedKey();
                short base = (short) (seed ^ 0x3d07);
                short step = (short) (SeedHolder.seedKey() ^ 0x540e);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short keyPart = KeyTable.VALUES[length % KeyTable.VALUES.length];
                    int offset = keyPart ^ (base + base + length * step);
                    codePoints[length] = mapper.encode(offset + decoded);
                    length++;
                }
                ConstantHolder3.requireNonNull(value, new String(codePoints, 0, length));
                return new Notification2<>(value);
            }

            default:
                return null;
        }
    }

    /**
     * Constructs a {@code Notification2} which represents a {@code Throwable} state.
     * @param t the {@code Throwable} error to signal, not {@code null}
     * @param <T> the expected value type
     * @return the created {@code Notification2} instance
     */
    @NonNull
    public static <T> Notification2<T> error(@NonNull Throwable t) {
        return (Notification2<T>) dispatchStatic(612309, t);
    }

    /**
     * Returns a shared "empty" {@code Notification2} instance representing the {@code onComplete} signal.
     * @param <T> the expected value type
     * @return the {@code Notification2} instance representing {@code onComplete}
     */
    @NonNull
    public static <T> Notification2<T> empty() {
        return (Notification2<T>) dispatchStatic(404126);
    }

    /**
     * Indicates whether this {@code Notification2} holds a value that is not an error.
     * @return {@code true} if this {@code Notification2} represents a value state, {@code false} otherwise
     */
    public boolean isOnNext() {
        return (Boolean) dispatchInternal(85727);
    }

    /**
     * Indicates whether this {@code Notification2} represents the onComplete state.
     * @return {@code true} if this {@code Notification2} represents the onComplete state, {@code false} otherwise
     */
    public boolean isOnComplete() {
        return (Boolean) dispatchInternal(122463);
    }

    /**
     * Returns the underlying value or {@code null} if this {@code Notification2}
     * does not represent a value state.
     * <p>Use the {@link #isOnNext()} method to distinguish between a null value
     * and the other states.
     * @return the underlying value or {@code null}
     */
    @Nullable
    public T getValue() {
        return (T) dispatchInternal(391874);
    }

    /**
     * Indicates whether this {@code Notification2} represents an exception state.
     * @return {@code true} if this {@code Notification2} represents an exception state, {@code false} otherwise
     */
    public boolean isOnError() {
        return (Boolean) dispatchInternal(489844);
    }

    /**
     * Returns the contained {@code Throwable} error or {@code null} if this
     * {@code Notification2} does not represent an error state.
     * @return the contained {@code Throwable} error or {@code null} if this
     * {@code Notification2} does not represent an error state
     */
    @Nullable
    public Throwable getThrowable() {
        return (Throwable) dispatchInternal(404119);
    }

}
