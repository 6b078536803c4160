package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom#nextInt()} (ReflectionAnnotations: {@code
 * 0x262C9CE7 ^ seed} = 5728).
 */
public final class FernSeed {
    public static int value() {
        return SeededRandom.nextInt();
    }
}
