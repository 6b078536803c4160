/*
 * Restartable Compose content function. It skips its body when no change flags are set and the
 * composer is skipping; otherwise it renders CertificateScreenComposables' content lambda through
 * ComposeHelper5. Afterwards it registers a copy of itself as the scope's recompose action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class ComposeContentLambda37(val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // ORing in 1 sets the lowest changed bit, so updateChangedFlags never sees zero input
        // flags from this caller.
        val updateChangedFlags = androidx.compose.runtime.updateChangedFlags(changed or 1)
        val startRestartGroup = composer.startRestartGroup(-1827343855)
        if (updateChangedFlags == 0 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            ComposeHelper5.invoke(CertificateScreenComposables.getContentLambda(), startRestartGroup, 6)
        }
        val endRestartGroup: ScopeUpdateScope? = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart copy carries the updated flags, so recomposition reruns this same body
            // with them.
            endRestartGroup.updateScope(ComposeContentLambda37(updateChangedFlags))
        }
    }
}
