/*
 * Declares an empty class with an empty companion, marked with Compose stability inference
 * metadata.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class StabilityHolder14 {
    companion object
}
