@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ModifiedComposeLambda(
    private val item: PhotoCardItem,
    private val modifier: Modifier,
    private val flags: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    // Restart lambda: runs the composable again with its flags marked as forced.
    override fun invoke(composer: Composer, changed: Int) {
        UnitsSection(item, modifier, composer, updateChangedFlags(flags or 1), defaults)
    }
}
