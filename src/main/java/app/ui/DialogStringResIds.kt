package app.ui

import androidx.annotation.StringRes

/** Data class holding string resource IDs. */
data class DialogStringResIds(
    @param:StringRes val titleRes: Int,
    @param:StringRes val messageRes: Int,
    @param:StringRes val positiveRes: Int,
    @param:StringRes val negativeRes: Int,
    @param:StringRes val neutralRes: Int,
    @param:StringRes val hintRes: Int,
    @param:StringRes val labelRes: Int,
    @param:StringRes val iconRes: Int,
    @param:StringRes val tooltipRes: Int,
    @param:StringRes val closeRes: Int,
    @param:StringRes val descriptionRes: Int
)
