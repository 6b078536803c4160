package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ItemContentLambda {
    // Renders nothing for the given item.
    @Composable
    fun Content(reading: GlucoseReading4, modifier: Modifier) {
    }
}
