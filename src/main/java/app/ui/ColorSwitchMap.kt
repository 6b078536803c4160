/*
 * Builds a lookup table indexed by PenColor ordinal that maps Blue, Red, Gray and Turquoise to 1
 * through 4; every other ordinal keeps 0.
 */
package app.ui

internal object ColorSwitchMap {
    /**
     * Each assignment sits in its own try, so a missing constant's NoSuchFieldError leaves only
     * that entry at 0.
     */
    val switchMap: IntArray = IntArray(PenColor.values().size).apply {
        try {
            this[PenColor.Blue.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[PenColor.Red.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[PenColor.Gray.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[PenColor.Turquoise.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
    }
}
