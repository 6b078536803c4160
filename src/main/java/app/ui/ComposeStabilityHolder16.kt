/*
 * Empty holder class with a companion object, annotated with Compose inferred-stability metadata.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ComposeStabilityHolder16 {
    companion object
}
