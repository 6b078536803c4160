package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Status icon tinted with the theme's high-status colour.
 */
@Composable
fun StatusHighIcon() {
    StatusIcon(
        color = DexPolarisUITheme.colorScheme.statusHigh
    )
}
