package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable that hosts the shared screen content inside [ScreenContainer].
 */
class ComposeUpdateScope(private val changedFlags: Int) : ComposableFunction0<Unit> {
    @Composable
    override operator fun invoke() {
        ScreenContainer(ScreenContentSingletons.content)
    }
}
