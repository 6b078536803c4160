package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * <p>Helps work with {@link Charset}s.</p>
 *
 * <p>The following standard {@code Charset}s are provided for convenience, available as static fields. They are defined
 * in terms of the {@code StandardCharsets} class:</p>
 * 
 * <ul>
 * <li>UTF-8 - {@link #UTF_8}</li>
 * <li>UTF-16 - {@link #UTF_16}</li>
 * <li>UTF-16BE - {@link #UTF_16BE}</li>
 * <li>UTF-16LE - {@link #UTF_16LE}</li>
 * <li>US-ASCII - {@link #US_ASCII}</li>
 * <li>ISO-8859-1 - {@link #ISO_8859_1}</li>
 * </ul>
 *
 * <p>This class defines two methods for creating {@code Charset}s:</p>
 * <ul>
 * <li>{@link #forName(String)} returns a {@code Charset} given its name (or {@code null}).</li>
 * <li>{@link #forName(String, Charset)} returns a {@code Charset} given its name or a default {@code Charset}.</li>
 * </ul>
 * 
 * @see Charset
 */
public class CharsetHelper {
    @Deprecated
    public static final Charset ISO_8859_1;
    @Deprecated
    public static final Charset US_ASCII;
    @Deprecated
    public static final Charset UTF_16;
    @Deprecated
    public static final Charset UTF_16BE;
    @Deprecated
    public static final Charset UTF_16LE;
    @Deprecated
    public static final Charset UTF_8;

    public static final SortedMap<String, Charset> charsets;

    /**
     * Returns the named {@code Charset}, or the JVM's default charset if the name is {@code null}.
     *
     * @param name
     *            The name of the requested charset, may be {@code null}.
     * @return charset
     */
    public static Charset forName(final String name) {
        return (Charset) dispatch(440860, name);
    }

    /**
     * Returns a {@code Charset} for the named {@code Charset}. If the name is {@code null}, then the given default charset is returned.
     * 
     * @param name
     *            The name of the requested charset, may be {@code null}.
     * @param defaultCharset
     *            The charset returned for a {@code null} name.
     * @return a Charset for the named charset, or the given default charset
     * @see Charset#forName(String)
     */
    public static Charset forName(final String name, final Charset defaultCharset) {
        return (Charset) dispatch(967439, name, defaultCharset);
    }

    /**
     * Gets the standard charsets in a sorted map, keyed case-insensitively by name.
     *
     * @return an immutable sorted map of charsets
     */
    public static SortedMap<String, Charset> availableCharsets() {
        return charsets;
    }

    /**
     * Returns the given charset, or the JVM's default charset if the given charset is {@code null}.
     *
     * @param charset
     *            the Charset to check, may be {@code null}
     * @return the original Charset, or the JVM default Charset if {@code null} input
     */
    public static Charset toCharset(final Charset charset) {
        return (Charset) dispatch(281664, charset);
    }

    /**
     * Returns the first of the two {@code Charset}s that is not {@code null}.
     *
     * @param primary
     *            the primary Charset (may be null)
     * @param secondary
     *            the secondary Charset (may be null)
     * @return {@code primary} if it is non-null, or {@code secondary} if {@code primary} is null
     */
    public static Charset firstNonNull(final Charset primary, final Charset secondary) {
        return (Charset) dispatch(7, primary, secondary);
    }

    // The key is reduced modulo a runtime value before it is matched.
    public static Object dispatch(final int key, final Object... args) {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 4:
                return forName((String)args[0], Charset.defaultCharset());
            case 5:
                return (Charset)(args[0] != null ? Charset.forName((String)args[0]) : (Charset)args[1]);
            case 6:
                return (Charset)(args[0] != null ? args[0] : Charset.defaultCharset());
            case 7:
                return (Charset)(args[0] != null ? (Charset)args[0] : (Charset)args[1]);
            default:
                return null;
        }
    }

    static {
        final SortedMap<String, Charset> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        ISO_8859_1 = StandardCharsets.ISO_8859_1;
        m.put(ISO_8859_1.name(), ISO_8859_1);
        US_ASCII = StandardCharsets.US_ASCII;
        m.put(US_ASCII.name(), US_ASCII);
        UTF_16 = StandardCharsets.UTF_16;
        m.put(UTF_16.name(), UTF_16);
        UTF_16BE = StandardCharsets.UTF_16BE;
        m.put(UTF_16BE.name(), UTF_16BE);
        UTF_16LE = StandardCharsets.UTF_16LE;
        m.put(UTF_16LE.name(), UTF_16LE);
        UTF_8 = StandardCharsets.UTF_8;
        m.put(UTF_8.name(), UTF_8);
        charsets = Collections.unmodifiableSortedMap(m);
    }
}
