/*
 * Draws a 32dp icon button in a Compose row unless the range's current state is a PageRecord, in
 * which case nothing is drawn. Clicking the button runs a LockOrientationAction built from the
 * selection callback, the range state and the activity.
 */
package app.ui

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

internal class ActionButtonLambda(val range: RangeUiState,
                         val onAction: (Selection) -> Unit,
                         val activity: Activity) {
    @Composable
    fun RowScope.Content() {
        when (range.state.value) {
            is PageRecord -> {
                // No icon
            }
            else -> {
                // The tag and id come from StringDecoder2, keyed by HashConstants.value() xor
                // 0x1377, so the tag follows whatever that hash returns.
                IconButton(modifier = Modifier.size(32.dp).setTagAndId(StringDecoder2.decode("", (HashConstants.value() xor 0x1377).toShort())),
                    onClick = LockOrientationAction(onAction, range, activity),
                    content = ActionButtonSingletons.iconContent)
            }
        }
    }
}
