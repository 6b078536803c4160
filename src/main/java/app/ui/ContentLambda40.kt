/*
 * Holds a composable that renders Notifications from a ListBuilder over an empty list and ignores
 * clicks.
 */
package app.ui

import androidx.compose.runtime.Composable

object ContentLambda40 {
    val content: @Composable () -> Unit = {
        Notifications(supplier = {
            ListBuilder(
                emptyList(),
                7
            ).build()
        }, onClick = {
        })
    }
}
