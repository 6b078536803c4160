/*
 * Singleton whose toString builds its text through NameDecoder from two seeds on every call.
 * Equality goes by type, and hashCode returns a fixed constant that matches it.
 */
package app.ui

object SingletonState : StabilityMarker11() {
    override fun toString(): String {
        val first = SeedSource.get()
        val second = SeedSource.get()
        return NameDecoder.decode("", (first xor 0x4b8d).toShort(), (second xor 0x576a).toShort())
    }

    override fun equals(other: Any?): Boolean = this === other || other is SingletonState

    override fun hashCode(): Int = 509903866
}
