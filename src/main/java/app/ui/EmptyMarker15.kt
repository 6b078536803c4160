/*
 * Data-free singleton AlertNavigation2 value: equal to any EmptyMarker15, with a constant hash
 * code and a text name produced by ExceptionMessages.decode.
 */
package app.ui

object EmptyMarker15 : AlertNavigation2 {
    @Override
    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptyMarker15
    }

    @Override
    override fun hashCode(): Int {
        return -664149783
    }

    @Override
    override fun toString(): String {
        return ExceptionMessages.decode("", (StringKeyBase.value() xor 0xffffc654.toInt()).toShort())
    }
}
