/*
 * Renders an empty Surface inside DexPolarisUITheme, filled with the theme's background colour and
 * inset by the theme's small padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemedPreview2() {
    DexPolarisUITheme {
        // Colour and padding are read inside the theme block, so they come from what that theme
        // provides.
        Surface(
            color = MaterialTheme.colorScheme.background,
            modifier = Modifier.padding(DexPolarisUITheme.padding.small)
        ) {
        }
    }
}
