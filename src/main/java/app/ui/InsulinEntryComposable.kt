/*
 * Declares a composable taking a count, label, enabled flag and layout click callback, with an
 * optional modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InsulinEntryComposable(modifier: Modifier = Modifier, count: Int, label: String, enabled: Boolean, onClickLayout: () -> Unit) {
}
