/*
 * Draws a themed icon from a fixed drawable, with a localized content description and tinted with
 * the theme's iconPrimary color.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
internal fun IconPainterLambda() {
    Icon(
        painter = painterResource(DrawableResourceIds.ICON_RES),
        contentDescription = stringResource(StringResourceIds.ICON_DESCRIPTION),
        tint = DexPolarisUITheme.colorScheme.iconPrimary,
    )
}
