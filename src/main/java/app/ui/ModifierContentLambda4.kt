/*
 * Exposes a composable lambda that passes its Modifier to GlucoseScreenComposables.withTestTag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ModifierContentLambda4: @Composable (Modifier) -> Unit = {
    GlucoseScreenComposables.withTestTag(it)
}
