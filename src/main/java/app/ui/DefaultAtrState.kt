/*
 * A singleton settings-screen tag: every DefaultAtrState compares equal and shares one constant
 * hash.
 */
package app.ui

object DefaultAtrState : SettingScreenTagOne {
    override fun equals(other: Any?) = this === other || other is DefaultAtrState

    override fun hashCode() = -935775673

    override fun toString() =
        ComposeHelpers.decryptString("", (SeededRandom2.nextSecureInt() xor 0x7ec4).toShort())
}
