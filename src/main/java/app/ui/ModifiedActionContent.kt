/*
 * Passes the modifier, which may be null, and the info-button callback straight to readSelected.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun ModifiedActionContent(modifier: Modifier?, onActionInfoButtonClicked: Function0<Unit>) {
    readSelected(modifier, onActionInfoButtonClicked)
}
