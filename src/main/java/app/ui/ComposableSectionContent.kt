/*
 * Captures the arguments of one DexPanel call so that Compose can replay that call later with a
 * new Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that recomposes DexPanel with the captured arguments
class ComposableSectionContent(
    @JvmField
    val content: () -> Unit,
    @JvmField
    val items: List<Any>,
    @JvmField
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored, and DexPanel gets the stored changed value with bit 0 set,
     * passed through updateChangedFlags.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) = DexPolarisScreens.DexPanel(
        content,
        items,
        p1,
        updateChangedFlags(changed or 1)
    )
}
