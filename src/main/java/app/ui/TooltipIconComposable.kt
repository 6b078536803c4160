/*
 * Draws the tooltip icon as a Material 3 Icon. Its painter and accessibility description come from
 * resources, and its tint is the theme's primary icon colour.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun TooltipIconComposable() {
    Icon(
        painter = painterResource(id = ResourceIds106.tooltipIcon),
        contentDescription = stringResource(id = ResourceIds79.tooltipIconDescription),
        tint = DexPolarisUITheme.colorScheme.iconPrimary
    )
}
