/*
 * Singleton ScreenState; equality matches any EmptyState and the hash is a fixed constant.
 */
package app.ui

object EmptyState : ScreenState {
    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptyState
    }

    override fun hashCode(): Int {
        return -1885856549
    }

    override fun toString(): String {
        val seed = KeySeed.value()
        // The mask works out to seed xor 0x5c28, cut to a Short.
        return StringDecoder.decodeString("", ((seed or 0x5c28) and (seed.inv() or 23592.inv())).toShort())
    }
}
