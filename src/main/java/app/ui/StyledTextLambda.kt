/*
 * Restartable composable lambda that renders HtmlClickableText again with its captured arguments.
 * The file-level suppression lets it call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class StyledTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val color: Long,
    private val fontSize: Long,
    private val lineHeight: Long,
    private val fontWeight: FontWeight,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The captured flags get their lowest bit set
        // before normalizing, and defaultFlags pass through unchanged.
        HtmlClickableText(
            modifier, text, color, fontSize, lineHeight, fontWeight, composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
