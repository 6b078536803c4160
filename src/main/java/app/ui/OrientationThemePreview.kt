package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class OrientationThemePreview {
    @Composable
    operator fun invoke() {
        // The first three theme parameters keep their defaults.
        DexPolarisUITheme(
            content = OrientationComposableSingletons.`lambda-2`
        )
    }
}
