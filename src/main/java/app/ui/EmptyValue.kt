/*
 * Singleton ScreenContract value whose toString text comes from StringDecoder.
 */
package app.ui

data object EmptyValue : ScreenContract {
    override fun toString(): String {
        return StringDecoder.decode("", (SeedRandom.nextInt() xor 0xFFFFCA83.toInt()).toShort())
    }
}
