package app.ui

import androidx.compose.runtime.Composable

object ComposableUnitContentAlt {
    @Composable
    operator fun invoke() {
        // First parameter is left at its default value
        StateContent(state = ContentState())
    }
}
