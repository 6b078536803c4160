/*
 * Stateless singleton UiMarker whose equality and hash treat every NoArgsMarker reference as the
 * same value.
 */
package app.ui

object NoArgsMarker : UiMarker {
    override fun equals(other: Any?): Boolean {
        return this === other || other is NoArgsMarker
    }

    /**
     * A fixed hash keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return 998005079
    }

    override fun toString(): String {
        val first = (CipherKeys.seed() xor 0x16cf).toShort()
        val seed = CipherKeys.seed()
        return StringCipher.decode("", first, ((seed or 0x29b8) and (seed.inv() or 10680.inv())).toShort())
    }
}
