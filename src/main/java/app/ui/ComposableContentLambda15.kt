/*
 * Captures the report tab state, a tab-selection callback, the report actions, a flag and a
 * modifier, so that a composable call renders ReportTabsContent with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableContentLambda15(
    private val reportsState: ReportsState,
    private val onTabSelected: (Int) -> Unit,
    private val reportActions: ReportActions,
    private val flag: Boolean,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        ReportTabsContent(reportsState, onTabSelected, reportActions, flag, modifier)
    }
}
