/*
 * Wraps one call to BulkDataLabel.DisplayItemsList as a function Compose can invoke again with a
 * Composer, passing the captured items, three callbacks and change flags each time it runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ListContentRenderer(
    private val items: List<@JvmSuppressWildcards Any>,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val third: () -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(comp: Composer, param: Int) {
        // The incoming param is ignored; the stored flags get bit 1 ORed in and go through
        // updateChangedFlags, as Compose restart lambdas do with their changed flags.
        BulkDataLabel.DisplayItemsList(
            items, first, second, third, comp, updateChangedFlags(flags or 1)
        )
    }
}
