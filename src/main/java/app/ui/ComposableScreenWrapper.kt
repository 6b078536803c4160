/*
 * Composable adapter that shows ReportsScreens.ReportsScreen. It passes primary as navigate-up,
 * secondary as navigate-to-add-note and selector as the date-range saver.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableScreenWrapper(
    val primary: () -> Unit,
    val secondary: () -> Unit,
    val selector: (Any?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReportsScreens.ReportsScreen(
            navigateUp = primary,
            navigateToAddNote = secondary,
            saveDateRange = selector,
        )
    }
}
