/*
 * Composable callback that renders the captured InsulinDialogs' DialogContent when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class DialogContentLambda8(
    val dialogContent: InsulinDialogs
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dialogContent.DialogContent()
    }
}
