/*
 * Holds six annotated resource ids as one value, with data-class equality and copying.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResourceSet(
  @StringRes val titleRes: Int,
  @StringRes val summaryRes: Int,
  @StringRes val iconRes: Int,
  @StringRes val messageRes: Int,
  @StringRes val positiveRes: Int,
  @StringRes val negativeRes: Int,
)
