package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given. Each seed gives the seed that
 * the constants at its call sites are built on (they share its high 16 bits): {@code getDefaultValue()} gives
 * {@link MersenneTwister#nextInt()} (ReflectiveBootstrap: {@code 0x6C2C6FDE ^ seed} = 10).
 */
public final class ConfigStrings {
    public static int getDefaultValue() {
        return MersenneTwister.nextInt();
    }

    public static String prefix(String encoded, Object... keys) {
        return encoded;
    }
}
