/*
 * Holds six Int resource IDs, each annotated @StringRes, in an immutable data class with value
 * equality, copy and component accessors.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResBundle(@StringRes val titleRes: Int,
                           @StringRes val subtitleRes: Int,
                           @StringRes val primaryActionRes: Int,
                           @StringRes val secondaryActionRes: Int,
                           @StringRes val iconRes: Int,
                           @StringRes val contentDescriptionRes: Int)
