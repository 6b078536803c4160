/*
 * Holds the string resource IDs for one step's title, description and action text.
 */
package app.ui

import androidx.annotation.StringRes

data class StepTextResources(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val actionRes: Int
) {
}
