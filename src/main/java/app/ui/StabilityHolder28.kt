/*
 * Empty class with only a companion object, carrying Compose stability metadata.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@GeneratedMarker
@StabilityInferred(parameters = 1)
class StabilityHolder28 {
  companion object
}
