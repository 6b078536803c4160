package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A reusable [IconButton] component
 *
 * @param iconResId:             Value passed on to the icon content of the button.
 * @param onClick:               Callback invoked when the button is clicked.
 */
@Composable
fun IconButtonContent2(onClick: () -> Unit, iconResId: Int) {
    IconButton(
        onClick = { onClick() },
        modifier = Modifier.setTagAndId(StringDecoder3.decode("",
            KeyConstants.getKey().let { key -> ((key or 0x62da) and (key.inv() or 25306.inv())).toShort() }))
    ) { IconComposable(iconResId) }
}
