/*
 * Holds one clinic menu entry: a tag, title and description string resource ids, and a content
 * description.
 */
package app.ui

import androidx.annotation.StringRes

data class ClinicMenuItem(
    val tag: Tag2,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val contentDescription: String,
)
