/*
 * Empty class carrying Compose stability metadata and an empty companion object.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class StabilityHolder33 {
    public companion object
}
