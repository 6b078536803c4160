/*
 * Renders InsertNewSensorScreen with the captured modifier, and passes the stored text as its
 * title.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedTextContent(
    private val modifier: Modifier,
    private val text: String
) {
    @Composable
    operator fun invoke() {
        InsertNewSensorScreen(modifier = modifier, title = text)
    }
}
