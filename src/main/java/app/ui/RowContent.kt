/*
 * Declares an empty composable row body that emits no UI.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RowContent() {
}
