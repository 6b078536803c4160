/*
 * Stores every styling argument for a Material 3 Text and renders it on invoke, so the text's look
 * is fixed at construction while the layout callback is supplied per call. Before the stored
 * values are forwarded unchanged to Text, the modifier gets the optional semantics block and the
 * test tag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A null semantics lambda still adds the semantics modifier, but its block then sets nothing.
 */
internal class DexTextBody(
    private val modifier: Modifier,
    private val semantics: (SemanticsPropertyReceiver.() -> Unit)?,
    private val testTag: String,
    private val text: AnnotatedString,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val style: TextStyle
) {
    /**
     * Passing the layout callback in at each call lets one configured body be rendered with
     * different onTextLayout handlers.
     */
    @Composable
    operator fun invoke(
        localOnTextLayout: (TextLayoutResult) -> Unit
    ) {
        // mergeDescendants = false keeps child semantics from merging into this node; run makes
        // the semantics-extended modifier the receiver of setTagAndId, so the tag is applied on
        // top of it.
        Text(
            modifier = modifier
                .semantics(mergeDescendants = false) { semantics?.invoke(this) }
                .run { setTagAndId(testTag) },
            text = text,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = localOnTextLayout,
            style = style
        )
    }
}
