/*
 * Composable wrapper that draws BulkDataScreens.ActionSheet with the two captured callbacks, in
 * their stored order.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda12(
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BulkDataScreens.ActionSheet(firstAction, secondAction)
    }
}
