/*
 * Holds a named cache key with an optional value and a DigestUpdater that feeds the key into a
 * MessageDigest. The of overloads and dispatchStatic build instances, using DEFAULT_ENCODER when
 * no updater is given. equals, hashCode, toString, getValue and updateDigest each pass a fixed
 * code to dispatchPrivate, whose remainder selects the case. Equality and hash depend on the key
 * string alone, so keys with the same id but different values compare equal. The key's bytes are
 * encoded on the first digest update and kept in cachedBytes.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class CacheKey3<T> {
    /**
     * One shared DigestHelper instance, cast to each caller's T by the of overloads.
     */
    public static final DigestUpdater<Object> DEFAULT_ENCODER = new DigestHelper();

    @NonNull
    public static <T> CacheKey3<T> of(@NonNull String id) {
        return new CacheKey3<T>(id, null, (DigestUpdater<T>) DEFAULT_ENCODER);
    }

    @NonNull
    public static <T> CacheKey3<T> of(@NonNull String id, @NonNull T value) {
        return new CacheKey3<T>(id, value, (DigestUpdater<T>) DEFAULT_ENCODER);
    }

    @NonNull
    public static <T> CacheKey3<T> of(@NonNull String id, @NonNull DigestUpdater<T> updater) {
        return new CacheKey3<T>(id, null, updater);
    }

    @NonNull
    public static <T> CacheKey3<T> of(@NonNull String id, @Nullable T value, @NonNull DigestUpdater<T> updater) {
        return new CacheKey3<T>(id, value, updater);
    }

    /**
     * Cases 5 and 6 take the updater from the arguments, cases 7 and 8 use DEFAULT_ENCODER. Cases
     * 5 and 7 store no value, and any other remainder yields null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 5:
                return new CacheKey3<Object>((String) args[0], null, (DigestUpdater<Object>) args[1]);
            case 6:
                return new CacheKey3<Object>((String) args[0], args[1], (DigestUpdater<Object>) args[2]);
            case 7:
                return new CacheKey3<Object>((String) args[0], null, DEFAULT_ENCODER);
            case 8:
                return new CacheKey3<Object>((String) args[0], args[1], DEFAULT_ENCODER);
            default:
                return null;
        }
    }

    /**
     * Volatile so a lazily filled array is seen across threads; racing first calls each store
     * bytes encoded from the same key.
     */
    public volatile byte[] cachedBytes;
    public final String key;
    public final T value;
    public final DigestUpdater<T> encoder;

    public CacheKey3(@NonNull String id, @Nullable T value, @NonNull DigestUpdater<T> updater) {
        this.key = ComposeUiHelpers.validateKey(id);
        this.value = value;
        this.encoder = (DigestUpdater) ComposeLayoutKt.wrapValue((Object) updater);
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 1930:
                Object p0 = args[0];
                boolean isMatch = false;
                // Values and encoders are ignored here; anything that is not a CacheKey3,
                // including null, is unequal.
                if (p0 instanceof CacheKey3) {
                    CacheKey3 other = (CacheKey3) p0;
                    isMatch = key.equals(other.key);
                }
                return isMatch;
            case 5601:
                return key.hashCode();
            case 9584:
                StringBuilder sb = new StringBuilder();
                // Prefix text is decoded at run time
                int seed = SeedProvider.value();
                short mask = (short) (~28038 & seed | ~seed & 0x6d86);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMap glyphs = GlyphMap.of(codePoint);
                    decoded[count] = glyphs.toCodePoint(glyphs.indexOf(codePoint)
                            - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ mask + count));
                    count++;
                }
                // The result is the decoded prefix followed by the key, a quote and a closing
                // brace.
                return sb.append(new String(decoded, 0, count)).append(key).append('\'').append('}').toString();
            case 2:
                T messageDigest = (T) args[0];
                MessageDigest digest = (MessageDigest) args[1];
                DigestUpdater<T> enc = encoder;
                // The key is encoded with CacheKey2.CHARSET once, and later updates pass the same
                // array to the encoder along with the value and digest.
                if (cachedBytes == null) {
                    cachedBytes = key.getBytes(CacheKey2.CHARSET);
                }
                enc.update(cachedBytes, messageDigest, digest);
                return null;
            case 1:
                return value;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatchPrivate(173374, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchPrivate(397473);
    }

    @Override
    public String toString() {
        return (String) dispatchPrivate(1185200);
    }

    @Nullable
    public T getValue() {
        return (T) dispatchPrivate(587809);
    }

    /**
     * Exposes every dispatchPrivate case, so callers with the right code reach the same logic as
     * equals, hashCode and the other methods.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    public void updateDigest(@NonNull T value, @NonNull MessageDigest digest) {
        dispatchPrivate(881714, value, digest);
    }
}
