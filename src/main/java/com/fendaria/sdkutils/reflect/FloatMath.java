package com.fendaria.sdkutils.reflect;

/**
 * Updates shared static values from a float argument. The wrap methods add the argument to
 * SharedDefaults2.defaultRatio and reduce the sum with float remainder by a modulus built from
 * seed bits. clampNegative clears a default label under a compound test. syncFromCos may set
 * GlobalState.counter and call wrapNegative when the cosine of the ratio is below a seed-derived
 * bound.
 */
public class FloatMath
{

    public static void clampNegative(float value) {
        // AND binds tighter than OR, so the label is also cleared whenever value alone is below
        // the length of SharedState2.lastText.
        if (value < 0.0F && Math.log(value) > 0.0D && (new Float(value)).shortValue() <= IntHolder.value || value < SharedState2.lastText.length()) {
            SharedDefaults.defaultLabel = "";
        }

    }

    public static void wrapNegative(float value) {
        if (value < 0.0F) {
            // Float remainder keeps the sign of the dividend, so a negative sum stays negative
            // after this step.
            SharedDefaults2.defaultRatio = (SharedDefaults2.defaultRatio + value) % Float.intBitsToFloat(SeedTable.getCachedInt() ^ 0xE2646AF9);
        }

    }
    public static void wrapPositive(float value) {
        if (value > 0.0F) {
            SharedDefaults2.defaultRatio = (SharedDefaults2.defaultRatio + value) % Float.intBitsToFloat(RandomSource2.nextInt2() ^ 0x48D73BD4);
        }
    }

    public static void syncFromCos(float value) {
        float ratio = SharedDefaults2.defaultRatio;
        double ratioD = ratio;
        double cos = Math.cos(ratioD);
        long bits = StateRegisters.nextSeedDouble();
        if (cos < Double.longBitsToDouble(bits ^ 0x26A8DA881E2256C0L)) {
            float current = SharedDefaults2.defaultRatio;
            if (Math.min(current, current) == 0.0F) {
                GlobalState.counter = (new Float(Math.cos(ratioD) * Double.longBitsToDouble(RandomState.nextLong() ^ 0x1885ADD5262C8A87L))).intValue();
                wrapNegative(ratio);
            }
        }
    }


}
