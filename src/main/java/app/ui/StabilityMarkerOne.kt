/*
 * Declares an empty model class with a companion object, annotated for Compose stability
 * inference.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class StabilityMarkerModel {
    companion object
}
