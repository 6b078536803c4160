/*
 * Composable that shows the screen title string in a DexText. Its test tag is decoded at runtime
 * from a seed-derived value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexText

object TitleTextComposable3 {

    private val BR_SCREEN_TITLE =
        StringIds.screenTitle

    @Composable
    operator fun invoke() {
        val title = stringResource(BR_SCREEN_TITLE)
        // The seed is read on each composition, so the tag is recomputed every time.
        val seed = PrimarySeed.value()
        DexText(
            text = title,
            testTag = ShortKeyDecoder.decode("", (seed xor 0x1738).toShort())
        )
    }
}
