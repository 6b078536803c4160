/*
 * Singleton marker whose equality accepts only itself, paired with a fixed hash code.
 */
package app.ui

object EmptyMarker : StableMarker2 {
    override fun equals(obj: Any?): Boolean {
        return this === obj || obj is EmptyMarker
    }

    override fun hashCode(): Int = 330409401

    override fun toString(): String {
        val first = RandomSource.nextInt3()
        val second = RandomSource.nextInt3()
        // Each random int is xored with a constant and truncated to Short before decoding.
        return EventScreens2.decode("", ((first or 0x22ba) and (first.inv() or 8890.inv())).toShort(), ((second xor 0x3611)).toShort())
    }

}
