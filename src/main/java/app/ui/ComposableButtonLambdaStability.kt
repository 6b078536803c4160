/*
 * Declares an abstract marker type carrying Compose inferred-stability metadata.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@MarkerAnnotation
@StabilityInferred(parameters = 1)
abstract class ComposeStabilityHolder7
