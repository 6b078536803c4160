/*
 * Forwards all four arguments unchanged and in order to GlucoseCard, so showCard renders exactly
 * that card.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showCard(
    cardModifier: Modifier,
    cardState: GlucoseCardState,
    contentDescription: String,
    clickable: (Any?) -> Unit
) = GlucoseCard(
    cardModifier,
    cardState,
    contentDescription,
    clickable
)
