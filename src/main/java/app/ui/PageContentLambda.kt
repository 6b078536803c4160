/*
 * Holds ScaffoldScreen's arguments as a (Composer, Int) callback that the Compose runtime calls to
 * run that composable again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recompose callback that runs ScaffoldScreen again with the captured arguments.
 */
class PageContentLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // ORing 1 into changed sets its lowest bit before the flags are updated; the force
        // argument is not used.
        ScaffoldScreen(enabled, onClick, composer, updateChangedFlags(changed or 1))
    }
}
