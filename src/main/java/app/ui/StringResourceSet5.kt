/*
 * Bundles six @StringRes ids as one value: a title, a message, three button labels and a close
 * text.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResourceSet5(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val positiveButtonRes: Int,
    @StringRes val negativeButtonRes: Int,
    @StringRes val neutralButtonRes: Int,
    @StringRes val closeRes: Int,
)
