/*
 * Draws the app icon tinted with the theme's primary icon color; the null content description
 * marks it as decorative for accessibility.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun AppIconContent() {
    Icon(
        painter = painterResource(R.drawable.ic_app_icon),
        contentDescription = null,
        tint = DexPolarisUITheme.colorScheme.iconPrimary
    )
}
