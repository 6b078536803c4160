/*
 * Shows a Material 3 icon button whose content is AlertIconLambda, given iconId and label;
 * pressing the button calls onClick.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
internal fun IconButtonComposable(onClick: () -> Unit, iconId: Int, label: String) {
    IconButton(onClick = onClick, modifier = Modifier.setTagAndId("")) {
        AlertIconLambda(iconId, label)
    }
}
