package app.ui

/**
 * Maps each [Side] to its branch number in a `when` over sides.
 */
object SideSwitchMap2 {
    @JvmField
    val sideSwitchMap: IntArray = IntArray(Side.values().size).also {
        it[Side.BOTTOM.ordinal] = 1
        it[Side.LEFT.ordinal] = 2
        it[Side.TOP.ordinal] = 3
        it[Side.RIGHT.ordinal] = 4
        it[Side.CENTER.ordinal] = 5
    }
}
