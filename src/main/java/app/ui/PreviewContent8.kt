/*
 * Private composable that calls SyncScreenContent with two empty lambdas as its arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
private fun PreviewContent() {
    SyncStatusScreens.SyncScreenContent({}, {})
}
