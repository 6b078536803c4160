/*
 * Captures a label and flags, then renders EventBanner with them when it is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ThemedLabelLambda(
    @JvmField val label: String,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // This sets bit 0 of changed, so 4 becomes 5 and 5 stays 5. The flags argument is ignored.
        EventBanner(label, composer, updateChangedFlags(changed + 1 - (changed and 1)))
    }
}
