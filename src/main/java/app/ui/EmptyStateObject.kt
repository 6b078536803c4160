/*
 * Singleton text holder whose text is decoded on first use with a key mixed from a secure random
 * seed.
 */
package app.ui

object EmptyStateObject : TextHolder(StringDecoder10.decode("", emptyKey()))

private fun emptyKey(): Short {
    var seed = SeededRandom2.nextSecureInt()
    seed = (13551.inv() and seed) or (seed.inv() and 0x34ef)
    return seed.toShort()
}
