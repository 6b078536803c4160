package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// param0 holds the change flags the composer passes when the group restarts.
class ThemedContentLambda25(val param0: Int) {

    @Composable
    operator fun invoke() {
        DexPolarisUITheme(
            content = SheetComposables3.composableLambda
        )
    }
}
