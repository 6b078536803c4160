/*
 * Immutable card value that Compose can treat as stable between recompositions.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
data class GraphCardItem(
    val width: Int,
    val scale: Float?,
    val valueSource: TimeValueSource?,
    val count: Int,
) : CardItem
