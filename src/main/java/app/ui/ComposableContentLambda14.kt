/*
 * A function object that, when called with a Composer, calls ComposeSheetHelper.showBlankSheet
 * again with the sheet state, modifier, transform, content and key it captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda14(
    @JvmField val sheetState: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val transform: (CardItem<Drawable>) -> CardItem<Drawable>,
    @JvmField val content: @Composable (PairingHelpImageSource) -> Unit,
    @JvmField val changed: Int,
    @JvmField val key: Int
) : Function2<Composer?, Int?, Unit> {
    @Composable
    override fun invoke(p1: Composer?,  p2:  Int?) {
        // The lowest bit of the stored changed flags is set before updateChangedFlags is applied,
        // and the key is passed through unchanged.
        ComposeSheetHelper.showBlankSheet(

            sheetState,
            modifier,
            transform,
            content,
            p1,
            updateChangedFlags(changed or 1),
            key
        )
    }
}
