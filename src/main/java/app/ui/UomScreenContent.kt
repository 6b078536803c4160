/*
 * Composable that passes the state and both callbacks unchanged to a modal sheet.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun UomScreenContent(
    uomState: ContentState,

    onItemSelected: (String) -> Unit,

    onClose: () -> Unit,

    modifier: Modifier = Modifier,
) {
    ModalSheet(uomState, onItemSelected, onClose, modifier)
}
