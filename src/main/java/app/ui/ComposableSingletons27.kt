package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// changed: the Compose change flags of the call being restarted
class ComposableSingletons27(val changed: Int) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(content = ThemedContentSingletons.content)
    }
}
