/*
 * Builds NavDirections for the treatment dialog; both flags default to true and the index to
 * ResourceIds97.DEFAULT_INDEX.
 */
package app.ui

import androidx.navigation.NavDirections

class TreatmentDialogDirections {
    fun createDirections(
        startPage: Boolean = true,
        start: Int = ResourceIds97.DEFAULT_INDEX,
        stop: Boolean = true
    ): NavDirections {
        return AlertSettingsDirections7(startPage, start, stop)
    }
}
