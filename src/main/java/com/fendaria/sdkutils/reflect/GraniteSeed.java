package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link EntropySource#nextSecureInt()}
 * (ReflectionAnnotations: {@code 0x14B2E0A4 ^ seed} = 10189).
 */
public final class GraniteSeed {
    public static int value() {
        return EntropySource.nextSecureInt();
    }
}
