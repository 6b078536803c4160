/*
 * Shows StabilityHolder5 as a circular element with null photo, alt text and size, taking its
 * state from AlertContent.buildUiState().
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TrendGraphContent10() {
    StabilityHolder5(
        photoUrl = null,
        altText = null,
        isCircular = true,
        size = null,
        uiState = AlertContent.buildUiState(),
        onUpClicked = NoOpAction77,
        onLongPress = UnitAction43
    )
}
