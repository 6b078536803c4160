/*
 * Composable that passes its four arguments unchanged to DataCard and adds no state or layout of
 * its own.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableStateContent(
    trendArrow: String,
    glucoseValue: TextPair,
    connectionStrings: ConnectionStrings,
    compositionContext: Boolean,
) {
    DataCard(
        trendArrow = trendArrow,
        glucoseValue = glucoseValue,
        connectionStrings = connectionStrings,
        compositionContext = compositionContext,
    )
}
