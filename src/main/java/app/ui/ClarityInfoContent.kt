/*
 * Wraps the Clarity info screen for a given ClarityInfoFragment in DexPolarisUITheme, passing the
 * theme a remembered composable lambda built from ClarityInfoScreenContent(fragment).
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoFragment

class ClarityInfoContent(
    @JvmField val fragment: ClarityInfoFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        DexPolarisUITheme(
            null,
            false,
            false,
            rememberComposableLambda(-1633151035, true, ClarityInfoScreenContent(fragment), composer, 54),
            composer,
            3072,
            7
        )
    }
}
