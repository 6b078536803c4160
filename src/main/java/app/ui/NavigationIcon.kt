/*
 * Draws a padded, clickable icon that runs a close action with the navigation controller. It tags
 * the icon with an identifier decoded at runtime from values derived from a key.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Declared as an extension on G7ReviewConsentBase so the close action can receive that receiver as
 * this.
 */
@Composable
private fun G7ReviewConsentBase.NavigationIcon(
    navController: NavController
) {
    // key is read once here, but the second decoder argument calls KeyProvider.value() again.
    val key = KeyProvider.value()
    Icon(
        painter = painterResource(id = ResourceIds106.iconRes),
        contentDescription = "",
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = CloseAlertAction(this, navController))
            .setTagAndId(
                StringDecoder15.decode(
                    "",
                    (6331.inv() and key or (key.inv() and 0x18bb)).toShort(),
                    (KeyProvider.value() xor 0x2c49).toShort()
                )
            )
    )
}
