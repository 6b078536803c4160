package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Shows content styled with [DexPolarisUITheme].
 */
@Composable
fun EventsThemedPreviewWrapper() {
    DexPolarisUITheme { }
}
