package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Function2 that renders the shared composable content inside DexPolarisUITheme.
 */
class ThemedContent7(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        DexPolarisUITheme(
            content = TrendGraphComposables.trendGraphComposable
        )
    }
}
