/*
 * Composable lambda that, when invoked, renders the sheet content from its captured settings,
 * three callbacks, modifier and title.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ParamsLambda(
    private val settings: NetworkSettings,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val actionContent: () -> Unit,
    private val modifier: Modifier,
    private val title: String,
    // Changed and default flags of the restarted call; the Compose compiler passes them on.
    private val flags: Int,
    private val contentFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each captured value is passed by name to a differently named parameter: for example,
        // modifier becomes actions and settings becomes sheetState.
        SheetContent(
            sheetState = settings,
            primaryButton = primaryAction,
            secondaryButton = secondaryAction,
            actionButton = actionContent,
            actions = modifier,
            titleText = title
        )
    }
}
