/*
 * A singleton Item that equals only itself and has a fixed hash code; toString builds its text
 * through a helper call.
 */
package app.ui

object ConstantItem : Item {
    override fun equals(other: Any?): Boolean = this === other || other is ConstantItem

    override fun hashCode(): Int = 660464060

    override fun toString(): String =
        _u1ac1u872u1ac6.`_ᫀ_6`("", (_u1ad2u1ad1_6.`ࡳ`() xor 0x2f7).toShort())
}
