/*
 * Composable that invokes CardDialogs.loadVersion with the shared config and a no-op action.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object MessageScreenContent {
    @Composable
    fun Content() {
        CardDialogs.loadVersion(ChildrenSubscriptionAdapter.config, null, NoOpAction81)
    }
}
