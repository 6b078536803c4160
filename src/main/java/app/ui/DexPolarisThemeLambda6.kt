package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexPolarisThemeLambda6 {

    @Composable
    operator fun invoke() {
        // All other theme parameters keep their defaults
        DexPolarisUITheme(
                content = OrientationComposableSingletons.orientationPreview
        )
    }

}
