/*
 * Groups the resource IDs for a title, a subtitle and an icon.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TitleIconRes(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int, @DrawableRes val iconRes: Int)
