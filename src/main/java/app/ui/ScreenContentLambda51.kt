/*
 * Composable wrapper that passes its state, handlers and text bundle unchanged to getReportType.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ScreenContentLambda51(
    state: MutableState<Boolean>,
    actionHandlers: ActionHandlers,
    textBundle: TextBundle
) {
    getReportType(state, actionHandlers, textBundle)
}
