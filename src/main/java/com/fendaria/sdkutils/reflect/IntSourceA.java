package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getValue()} gives {@link SeedTable#getCachedInt()} (ReflectiveStrings: {@code
 * 0xA16405A0 ^ seed} = 28505).
 */
public final class IntSourceA {
    public static int getValue() {
        return SeedTable.getCachedInt();
    }
}
