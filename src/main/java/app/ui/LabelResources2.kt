package app.ui

import androidx.annotation.StringRes

/**
 * Holds six string resource ids.
 */
data class LabelResources2(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val negativeRes: Int,
    @StringRes val helpRes: Int,
    @StringRes val iconRes: Int,
    @StringRes val positiveRes: Int
)
