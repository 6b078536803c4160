/*
 * Adapts a back callback, an action callback and stored change flags into a (Composer, Int) lambda
 * that renders SheetNavigation.ScreenContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda54(
    private val onBack: ()->Unit,
    private val onAction: ()->Unit,
    private val changedFlags: Int
) : ((Composer, Int)->Unit) {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags are passed on with their
        // lowest bit set.
        SheetNavigation.ScreenContent(onBack, onAction, composer, updateChangedFlags(changedFlags or 1))
    }

}
