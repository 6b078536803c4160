/*
 * Holds a graph label and title so Content renders them through GlucoseScreens.ReadingSummary.
 */
package app.ui

import androidx.compose.runtime.Composable

class LabeledComposable3(private val graphLabel: GraphLabel, private val title: String) {
    @Composable
    public fun Content() {
        GlucoseScreens.ReadingSummary(graphLabel, title)
    }
}
