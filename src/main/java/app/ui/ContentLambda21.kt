package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Runs PanelComposable again with the captured arguments when its scope recomposes
@Composable
fun ContentLambda21(value: Long, modifier: Modifier) {
    PanelComposable(value, modifier)
}
