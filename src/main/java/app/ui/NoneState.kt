/*
 * Singleton state that equals any NoneState, with a fixed hash code and a string built at runtime.
 */
package app.ui

object NoneState : StabilityHolder20() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is NoneState
    }

    override fun hashCode(): Int =
        -1502076505

    override fun toString(): String {
        return decryptString("", (SeedProviderB.seedValue().let { it xor 1061 }).toShort())
    }
}
