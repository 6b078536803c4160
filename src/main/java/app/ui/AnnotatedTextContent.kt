// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Restart lambda for ExpandableText: it captures every argument of one call, along with the
 * composer's flag words, so Compose can run the same call again when this group is invalidated.
 * fontSize, lineHeight, letterSpacing and background are held as raw Long values and overflow as a
 * raw Int, and they are handed back unchanged. The Int given to invoke is not used. The flag words
 * come only from the captured fields.
 */
class AnnotatedTextContent(
    @JvmField val linkText: AnnotatedString,
    @JvmField val modifier: Modifier,
    @JvmField val fontSize: Long,
    @JvmField val lineHeight: Long,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val textAlign: TextAlign?,
    @JvmField val background: Long,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val minLines: Int,
    @JvmField val overflow: Int,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val style: TextStyle,
    @JvmField val contentDescription: String,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : (Composer, Int) -> Unit {
    // Recomposes the text with the captured arguments
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the first flag word gets bit 0 set through `or 1`, the bit Compose reads as a
        // request to recompose rather than skip. Both flag words pass through updateChangedFlags
        // before reuse, and defaults is forwarded as captured.
        ScreenContent12.ExpandableText(
            linkText,
            modifier,
            fontSize,
            lineHeight,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            background,
            maxLines,
            softWrap,
            minLines,
            overflow,
            onTextLayout,
            style,
            contentDescription,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
