/*
 * Preview content that wraps SupportHelpContentLambda2 in DexPolarisUITheme and remembers that
 * lambda across compositions under a fixed key.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment

class SupportHelpContentLambda(
    val `$this_RememberComposablePreviewContent`: SupportHelpFragment
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed since the last composition
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            DexPolarisUITheme(null, false, false, rememberComposableLambda(-1303480352, true, SupportHelpContentLambda2(`$this_RememberComposablePreviewContent`), p1, 54) as Function2<Composer, Int, Unit>, p1, 3456, 3)
        }
    }
}
