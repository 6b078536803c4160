/*
 * Turns a picked dropdown position into an ActivityIntensity: it reads the index from the second
 * argument, collapses the menu, stores the index and passes the matching intensity to onSelected.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

/**
 * Picks an [ActivityIntensity] from [selectedIndex], fires [onSelected].
 */
class IntensitySelector(
    val expanded: MutableState<Boolean>,
    val onSelected: (ActivityIntensity) -> Unit,
    val selectedIndex: MutableIntState,
) : (Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        (p1 as Number).toInt()
        // Both arguments must be Numbers, or the casts throw ClassCastException.
        val i = (p2 as Number).toInt()
        expanded.value = false
        selectedIndex.intValue = i
        onSelected(
            when (i) {
                // Indices 0 to 3 map in order; any other index, such as 7, gives NONE while 7 is
                // still stored.
                0 -> ActivityIntensity.NONE
                1 -> ActivityIntensity.LIGHT
                2 -> ActivityIntensity.MEDIUM
                3 -> ActivityIntensity.HEAVY
                else -> ActivityIntensity.NONE
            },
        )
    }
}
