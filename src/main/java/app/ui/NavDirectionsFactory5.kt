/*
 * Builds directions for two destinations; both methods default index to NavIds.defaultIndex and
 * index2 to true.
 */
package app.ui

import androidx.navigation.NavDirections

object NavDirectionsFactory5 {

    fun toStartDirections(index: Int = NavIds.defaultIndex, index2: Boolean = true): NavDirections {
        return TrendGraphDirections6(index, index2)
    }

    fun toGlucoseDirections(index: Int = NavIds.defaultIndex, index2: Boolean = true): NavDirections {
        return GlucoseNavDirections(index, index2)
    }
}
