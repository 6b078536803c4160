/*
 * Bundles a drawable resource id with label and description strings.
 */
package app.ui

import androidx.annotation.DrawableRes

data class LabeledIcon2(
  val label: String,
  val contentDescription: String,
  @param:DrawableRes val iconRes: Int,
)
