/*
 * Private composable that forwards its modifier and content lambda to Themer.ActionContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun AppTokenProvider(modifier: Modifier, content: () -> Unit) {
    Themer.ActionContent(modifier, content)
}
