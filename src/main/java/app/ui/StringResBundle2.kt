/*
 * Groups nine Android string resource IDs and a StringResIds style into one data class, so they
 * travel together and compare by value.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResBundle2(
    @StringRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val bodyRes: Int,
    @StringRes val errorRes: Int,
    @StringRes val primaryButtonRes: Int,
    @StringRes val secondaryButtonRes: Int,
    @StringRes val hintRes: Int,
    @StringRes val labelRes: Int,
    val style: StringResIds,
)
