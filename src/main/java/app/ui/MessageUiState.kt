/*
 * Holds a screen name and a style; data-class equality compares just these.
 */
package app.ui

data class MessageUiState(
    val screenName: ScreenName,
    val style: PresentationStyle,
) : StabilityConstants2()
