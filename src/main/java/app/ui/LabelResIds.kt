/*
 * Bundles five string resource ids into one value compared by content.
 */
package app.ui

import androidx.annotation.StringRes

/**
 * Lint flags any argument here that is not a string resource id.
 */
data class LabelResIds(
    @StringRes val labelRes: Int,
    @StringRes val summaryRes: Int,
    @StringRes val hintRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val actionRes: Int,
)
