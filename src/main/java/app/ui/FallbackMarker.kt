/*
 * Singleton state tag that equals only itself, with a fixed hash and decoded text.
 */
package app.ui

object FallbackMarker : StateTag {
    override fun equals(other: Any?): Boolean = this === other || other is FallbackMarker

    override fun hashCode(): Int = -194937050

    override fun toString(): String {
        return decode("", (SeededRandom2.nextSecureInt() xor 0x3a61).toShort())
    }
}
