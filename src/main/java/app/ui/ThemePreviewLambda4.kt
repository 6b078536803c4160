/*
 * Renders DexPolarisUITheme with a null first argument, two false flags and content from
 * ComposeLambdaCache.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class ThemePreviewLambda4(
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(c: Composer?, i: Int) {
        DexPolarisUITheme(null, false, false, ComposeLambdaCache.cache, c, 3072, 7)
    }

}
