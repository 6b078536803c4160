/*
 * A singleton OptionState. It compares equal by type and has a fixed hash, so it behaves
 * consistently as a map key.
 */
package app.ui

object NoneSentinel: OptionState() {

        override fun equals(other: Any?): Boolean = this === other || other is NoneSentinel

        override fun hashCode(): Int = -1406848712

        override fun toString(): String = ""

}
