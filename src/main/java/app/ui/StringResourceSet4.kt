/*
 * Groups six string resource ids, each marked @StringRes, into one value with data class equality.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResourceSet4(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val hintRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val actionRes: Int,
)
