package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link EntropySource#nextSecureInt()} (ReflectionAnnotations:
 * {@code 0x14B2B073 ^ seed} = 30490).
 */
public final class GraniteSeed {
    public static int value() {
        return EntropySource.nextSecureInt();
    }
}
