/*
 * Composable that forwards both states and both callbacks unchanged, in the same order, to
 * ConnectionsBottomSheet.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun StatefulComposableLambda(
    state: State<*>,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    secondState: State<*>
) {
    ConnectionsBottomSheet(state, onPrimary, onSecondary, secondState)
}
