/*
 * Stateless singleton ScreenContract that is equal only to itself, with a fixed hash and a decoded
 * string form.
 */
package app.ui

object NoOpSingleton : ScreenContract {
    override fun equals(other: Any?): Boolean = this === other || other is NoOpSingleton

    override fun hashCode(): Int = 372562575

    override fun toString(): String {
        return BoundServiceConnection.decode("", (SeedProviderB.getSeedValue() xor 1371).toShort())
    }
}
