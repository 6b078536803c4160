/*
 * Provides a singleton state that equals only EmptyState10, has a constant hash code, and builds
 * its text form on each call from two key seeds.
 */
package app.ui

public object EmptyState10 : StabilityHolder20() {
    override fun equals(other: Any?): Boolean = this === other || other is EmptyState10

    override fun hashCode(): Int = -190037799

    override fun toString(): String {
        val seed1 = KeySeed.value()
        val seed2 = KeySeed.value()
        // Each short key is its seed XORed with a fixed constant and then truncated to 16 bits.
        return ObfuscatedText.decode(
            "",
            ((seed1 or 0x51b5) and (seed1.inv() or 20917.inv())).toShort(),
            ((seed2 or 0x5b57) and (seed2.inv() or 23383.inv())).toShort(),
        )
    }
}
