package app.ui

import androidx.compose.runtime.Composable

/**
 * Compose function wrapper that renders the [EventCardsPreview] composable.
 */
class ComposeWrapperLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventCardsPreview()
    }
}
