/*
 * Groups one label set's resource ids: four string ids, two array ids, and a StringResSet for the
 * action.
 */
package app.ui

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

@GeneratedMarker
data class LabelResources(
  @StringRes val titleRes: Int,
  @StringRes val subtitleRes: Int,
  @StringRes val messageRes: Int,
  @StringRes val summaryRes: Int,
  @ArrayRes val iconRes: Int,
  @ArrayRes val listRes: Int,
  val action: StringResSet,
) {
}
