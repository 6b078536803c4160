/*
 * Converts strings into a fixed set of JDK types through a table that maps each target class to a
 * factory function. The table is built once in the static initializer and wrapped as unmodifiable.
 * canConvertTo answers from the table's keys, and convert applies the matching factory. URL
 * conversion goes through URI and rewraps MalformedURLException as a ConversionException whose
 * message embeds the input. Subclasses supply dispatch.
 */
package app.ui;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Converter for common types that can be represented as strings.
 */
public abstract class StringConverter implements ObjectConverter {

    /**
     * Keyed by exact Class, so subclasses or supertypes of these types are not found.
     */
    public static final Map<Class<?>, Function<String, ?>> CONVERTERS;

    static {
        final Map<Class<?>, Function<String, ?>> map = new HashMap<>();
        map.put(File.class, (Function<String, File>) File::new);
        map.put(Charset.class, (Function<String, Charset>) Charset::forName);
        map.put(Path.class, (Function<String, Path>) StringConverter::toPath);
        map.put(URI.class, (Function<String, URI>) URI::create);
        map.put(URL.class, (Function<String, URL>) StringConverter::toUrl);
        map.put(Currency.class, (Function<String, Currency>) Currency::getInstance);
        // Locale::new resolves to the one-argument constructor, so the whole string becomes the
        // language. For example, "en_US" is not split into a language and a country.
        map.put(Locale.class, (Function<String, Locale>) Locale::new);
        map.put(UUID.class, (Function<String, UUID>) UUID::fromString);
        CONVERTERS = Collections.unmodifiableMap(map);
    }

    private static URL toUrl(final String value) {
        try {
            // URI.create throws IllegalArgumentException for bad URI syntax, and that is not
            // caught here. Only MalformedURLException from toURL is wrapped.
            return URI.create(value).toURL();
        } catch (final MalformedURLException e) {
            // The message text around the value is stored encoded and decoded here.
            StringBuilder builder = new StringBuilder();
            int prefixSeed = SeedSource.seed();
            short prefixKey = (short) (~-2416 & prefixSeed | ~prefixSeed & ~0x96f);
            // Sized by the encoded string's char count, which bounds how many code points the
            // reader can return.
            int[] prefix = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
                int mask = prefixKey + prefixKey + prefixLength;
                // Each code point is decoded by its CharCodec, then shifted up by the KEYS entry
                // for its position XOR a mask of twice the key plus the position, and re-encoded.
                prefix[prefixLength] = codec.encode((tableKey ^ mask) + decoded);
                prefixLength++;
            }
            builder.append(new String(prefix, 0, prefixLength)).append(value);
            int suffixSeed = SeedProvider.seed();
            short suffixKey = (short) ((suffixSeed | 0x3022) & (~suffixSeed | ~12322));
            int[] suffix = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[suffixLength % KeyTable.KEYS.length];
                int mask = suffixKey + suffixLength;
                // The suffix uses the opposite direction: the KEYS entry XOR (key plus position)
                // is subtracted instead of added.
                suffix[suffixLength] = codec.encode(decoded - (tableKey ^ mask));
                suffixLength++;
            }
            String message = builder.append(new String(suffix, 0, suffixLength)).toString();
            // The MalformedURLException is kept as the cause.
            throw new ConversionException(message, e);
        }
    }

    private static Path toPath(final String value) {
        return Paths.get(value);
    }

    /**
     * Runs the conversion selected by the key.
     */
    public static Object staticDispatch(int key, Object... args) {
        // The reduced key selects one of the private helpers; other remainders return null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return toPath((String) args[0]);
            case 4:
                return toUrl((String) args[0]);
            case 5:
                return toPath((String) args[0]);
            default:
                return null;
        }
    }

    @Override
    public abstract Object dispatch(int key, Object... args);

    @Override
    public boolean canConvertTo(final Class<?> type) {
        return CONVERTERS.containsKey(type);
    }

    @Override
    public Object convert(final String source, final Class<?> type) {
        // For a type missing from the table, get returns null, so callers should check
        // canConvertTo first. Factory exceptions pass through unchanged, such as
        // UnsupportedCharsetException from Charset.forName or IllegalArgumentException from
        // UUID.fromString.
        return CONVERTERS.get(type).apply(source);
    }
}
