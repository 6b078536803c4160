/*
 * Composable content that draws a ColorDot 4 dp in size, colored with the theme's primary icon
 * color.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * As an object it has no captured state, and every use shares one instance.
 */
object IconContentLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ColorDot(
            color = DexPolarisUITheme.colorScheme.iconPrimary,
            modifier = Modifier.size(4.dp)
        )
    }
}
