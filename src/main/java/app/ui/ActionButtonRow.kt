/*
 * Shows one text button in the row only while the confirm button is disabled. Tapping it runs the
 * supplied actions callback.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun RowScope.ActionButtonRow(
    confirmButtonEnabled: Boolean,
    actions: () -> Unit
) {
    // When confirmButtonEnabled is true, this function emits nothing.
    if (!confirmButtonEnabled) {
        TextButton(
            onClick = actions,
            modifier = Modifier.setTagAndId(""),
            content = ComposableSingletons21.contentLambda
        )
    }
}
