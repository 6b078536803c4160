/*
 * Singleton card-slot key whose equality is by type, with a fixed hashCode that stays consistent
 * with that equality.
 */
package app.ui

object SheetEventKey : EventsCardSlot {
    override fun equals(other: Any?): Boolean = this === other || other is SheetEventKey

    override fun hashCode(): Int = 906481310

    override fun toString(): String = TypographyComposables.decodeString("", (SeededRandom2.nextSecureInt() xor 28900).toShort(), (SeededRandom2.nextSecureInt() xor 25251).toShort())
}
