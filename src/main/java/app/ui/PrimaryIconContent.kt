/*
 * Draws a decorative icon from a drawable resource, tinted with the theme's iconPrimary color.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Renders the primary icon composable with the theme colors.
 */
@Composable
fun PrimaryIconContent() {
  val painterResource = painterResource(id = ResourceIds106.iconRes)
  // A null contentDescription leaves the icon unannounced by accessibility services.
  Icon(
    painter = painterResource,
    contentDescription = null,
    tint = DexPolarisUITheme.colorScheme.iconPrimary,
  )
}
