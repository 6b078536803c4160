/*
 * Singleton marker whose instances compare equal by type, with a constant hash code and decoded
 * name.
 */
package app.ui

object NoConflict : StabilityMarker5() {
    override fun equals(other: Any?): Boolean = this === other || other is NoConflict
    override fun hashCode(): Int = 750653981

    // The name is decoded at runtime
    override fun toString(): String = StringCipher.decode("", (SeedHolder.seedKey() xor 0x238b).toShort())
}
