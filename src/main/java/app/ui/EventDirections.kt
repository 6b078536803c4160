/*
 * Builds two navigation actions from the same three arguments, defaulting both flags to true and
 * position to DefaultValues.INDEX.
 */
package app.ui

import androidx.navigation.NavDirections

object EventDirections {
    fun createDirections(
        isEditable: Boolean = true,
        position: Int = DefaultValues.INDEX,
        isSelected: Boolean = true,
    ): NavDirections = FlagsNavAction(isEditable, position, isSelected)

    /**
     * Has the same defaults as createDirections but yields EventEditDirections, not
     * FlagsNavAction.
     */
    fun createEditDirections(
        isEditable: Boolean = true,
        position: Int = DefaultValues.INDEX,
        isSelected: Boolean = true
    ): NavDirections =
        EventEditDirections(isEditable, position, isSelected)
}
