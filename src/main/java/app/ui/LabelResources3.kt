/*
 * Immutable holder grouping three resource IDs with a ResIdPair.
 */
package app.ui

import androidx.annotation.StringRes

data class LabelResources3(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    @StringRes val iconRes: Int,
    val resIdPair: ResIdPair
)
