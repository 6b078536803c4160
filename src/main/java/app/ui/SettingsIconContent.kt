/*
 * Produces composable content that draws a right-chevron icon tinted with the theme's accent
 * border color, with its content description taken from the parent's label string resource.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

fun SettingsIconContent(parent: LabelResources2): @Composable () -> Unit {
    return {
        val iconResourceId = ResourceIds16.ic_chevron_right
        Icon(
            painter = painterResource(id = iconResourceId),
            contentDescription = stringResource(id = parent.labelRes),
            tint = DexPolarisUITheme.colorScheme.borderAccent1,
        )
    }
}
