/*
 * Wraps a row's arguments as a Compose lambda that renders UiHelpersKt2.ItemRow; it ignores
 * composerChanged and passes the stored changed flags with bit 1 forced on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableLambdaWrapper4(
    val itemInfo: ItemInfo,
    val action: () -> Unit,
    val subtitleId: Int,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composerChanged: Int) {
        UiHelpersKt2.ItemRow(
            itemInfo,
            action,
            subtitleId,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
