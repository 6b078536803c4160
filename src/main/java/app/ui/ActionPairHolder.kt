/*
 * Composable wrapper that shows SyncScreenContent, wiring the primary callback to onSyncNow and
 * the secondary to onBackToQueue.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ActionPairHolder(private val onPrimary: () -> Unit, private val onSecondary: () -> Unit) {

    @Composable
    fun Content() {
        SyncScreenContent(
            onSyncNow = onPrimary,
            onBackToQueue = onSecondary
        )
    }
}
