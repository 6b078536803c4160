package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContentLambda39(private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        // Theme parameters other than the content keep their defaults
        DexPolarisUITheme(
                content = LogInsulinComposables.composableSingletons.insulinLogContent()
        )
    }
}
