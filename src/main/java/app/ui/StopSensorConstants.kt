/*
 * Computes one string constant once, when the object initializes, through SplitKeyDecoder.decode.
 */
package app.ui

/**
 * Holds a decoded string constant.
 */
object StopSensorConstants {
    @JvmField
    val KEY: String = run {
        val base = (1659187751.inv() and 0x62e513db) or (1659179995.inv() and 0x62e53227)
        val shift = SeedProvider.nextInt() xor 0x200c1e3e
        val first = PadSeed.nextInt()
        val second = PadSeed.nextInt()
        // Both shorts keep only the low 16 bits of the XOR results.
        SplitKeyDecoder.decode("", (base xor first).toShort(), (shift xor second).toShort())
    }
}
