/*
 * Composable body that replays SwitchedContentRenderer.renderRow with the texts, styles, modifier,
 * enabled flag and click handler captured at construction. The suppression lets it call runtime
 * members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class TextRowContent(
    private val text: String,
    private val text2: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val style2: TextStyle,
    private val enabled: Boolean,
    private val text3: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. The stored flags are forwarded instead, with
        // the lowest bit of the first set group.
        SwitchedContentRenderer.renderRow(
            text,
            text2,
            modifier,
            style,
            style2,
            enabled,
            text3,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
