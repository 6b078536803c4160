/*
 * Holds two string resource IDs, both marked with @StringRes.
 */
package app.ui

import androidx.annotation.StringRes

data class ResourceIdPair(
  @StringRes val resId: Int,
  @StringRes val secondResId: Int,
)
