/*
 * Holds tooltip flags plus Compose state for whether the tooltip is shown, which starts equal to
 * enabled and changes through setShown.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import java.util.Date

data class TooltipState4(
    val enabled: Boolean,
    var lastShown: Date? = null,
    val dismissed: Boolean,
    var hovered: Boolean = true,
) {
    val calendar: Calendar
        /**
         * @return Calendar
         */
        get() =
            Calendar.getInstance().apply {
                time = lastShown ?: Date()
            }
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it, and a copy starts
     * again from enabled.
     */
    val shownState =
        mutableStateOf(enabled)

    fun setShown(z: Boolean) {
        shownState.value = z
    }
}
