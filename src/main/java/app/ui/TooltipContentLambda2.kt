/*
 * Recomposition callback that calls Content on the captured OverlayTooltipWithHighlightView with
 * the supplied Composer, reusing the captured change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView

class TooltipContentLambda2(
    private  val this_Content: OverlayTooltipWithHighlightView,
    private  val `$$changed`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        composer_changes: Int,
    ) {
        // composer_changes is unused; the flags come from the captured value with its lowest bit
        // set, passed through updateChangedFlags.
        this_Content.Content(
            it, updateChangedFlags(`$$changed` or 1)
        )
    }
}
