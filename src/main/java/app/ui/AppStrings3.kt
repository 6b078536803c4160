/*
 * Holds two strings, each decoded once at object initialization from an empty string and a
 * seed-derived key.
 */
package app.ui

object AppStrings3 {
    /**
     * The masked expression equals seed xor 31409, and toShort() keeps only its low 16 bits.
     */
    val placeholder = SeedProviderB.seed().let { seed ->
        ScaffoldHelpers.decode("", ((31409.inv() and seed) or (seed.inv() and 31409)).toShort())
    }
    val emptyMessage = SeedRandom.nextInt().let { seed ->
        StringDecoder3.decode("", (((-11426).inv() and seed) or (seed.inv() and -11426)).toShort())
    }
}
