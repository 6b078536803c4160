package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link SeededRandom#nextInt()} (ReflectionAnnotations:
 * {@code 0x262CBD57 ^ seed} = 14288).
 */
public final class FernSeed {
    public static int value() {
        return SeededRandom.nextInt();
    }
}
