/*
 * Parses strings into boxed numbers. The map is keyed by exact target class, and each value is the
 * JDK parser used for that class.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Converts strings to numbers of the supported types.
 */
public abstract class StringConverter2 implements ObjectConverter {

    public static final Map<Class<?>, Function<String, ?>> CONVERTERS;

    static {

        Map<Class<?>, Function<String, ?>> map = new HashMap<>();

        // The integer types use decode, which accepts a sign and hex or octal prefixes. For
        // example, "0x10" gives 16 and "010" gives 8. The floating and big types parse plain
        // decimal text.
        map.put(Byte.class, Byte::decode);
        map.put(Short.class, Short::decode);
        map.put(Integer.class, Integer::decode);
        map.put(Long.class, Long::decode);
        map.put(Float.class, Float::valueOf);
        map.put(Double.class, Double::valueOf);
        map.put(BigInteger.class, BigInteger::new);
        map.put(BigDecimal.class, BigDecimal::new);

        CONVERTERS = Collections.unmodifiableMap(map);
    }

    @Override
    public boolean canConvertTo(final Class<?> klass) {
        // The match is by exact class, so primitive classes such as int.class are not keys and
        // return false.
        return CONVERTERS.containsKey(klass);
    }

    @Override
    public Object convert(final String value, final Class<?> klass) {
        // get returns null for a class that is not a key, so callers check canConvertTo first.
        final Function<String, ?> mapper = CONVERTERS.get(klass);
        final int mask = SeedProviderB.getSeed();
        final int mask1 = SeedProviderB.getSeed();
        // Every occurrence of the string returned by RestartHelper.decode is removed from the
        // input before parsing.
        Object o = mapper.apply(value.replace(RestartHelper.decode("4", (short) ((mask | 16907) & (~mask | ~16907)), (short) ((mask1 | 15290) & (~mask1 | ~15290))),
                ""));
        return o;
    }

    @Override
    public abstract Object dispatch(int bcFnctn, Object... args);
}
