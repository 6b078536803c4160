/*
 * Composable content that shows an EventCardScreen with two built UI states.
 */
package app.ui

import androidx.compose.runtime.Composer

object BtoConnectionsScreenContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Two separate buildUiState calls supply the wrapped content and the secondary text.
        val image = AlertContent.buildUiState()
        val title = AlertContent.buildUiState()
        EventCardScreen.Content(
            secondaryText = title,
            onPrimaryButtonClick = UnitAction39,
            content = SecondaryTextComposable2(image),
            composer = composer,
        )
    }
}
