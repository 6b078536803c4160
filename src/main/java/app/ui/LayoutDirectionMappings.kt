package app.ui

import androidx.compose.ui.unit.LayoutDirection

/**
 * Lookup table indexed by [LayoutDirection] ordinal, used to branch on a layout direction.
 */
object LayoutDirectionMappings {
    @JvmField
    val switchMap: IntArray = IntArray(LayoutDirection.values().size).also {
        it[LayoutDirection.Ltr.ordinal] = 1
        it[LayoutDirection.Rtl.ordinal] = 2
    }
}
