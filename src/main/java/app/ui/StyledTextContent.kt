/*
 * Stores every styling setting for a Material 3 Text and renders the annotated text with them when
 * invoked in composition. Only the layout callback is supplied per call, so the same stored
 * styling can be reused with different callbacks. The modifier is derived from the tag instead of
 * being passed in.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * Null font style, weight, family, decoration and alignment leave those attributes to the style
 * and Text's defaults.
 */
class StyledTextContent(
    val tag: String,
    val text: AnnotatedString,
    val color: Color,
    val fontSize: TextUnit,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val style: TextStyle,
) {
    @Composable
    operator fun invoke(onTextLayout: (TextLayoutResult) -> Unit) {
        // Explicit values such as color, fontSize and lineHeight override the matching entries in
        // style when they are specified. Unspecified ones fall back to style.
        Text(
            text = this.text,
            modifier = Modifier.setTagAndId(this.tag),
            color = this.color,
            fontSize = this.fontSize,
            fontStyle = this.fontStyle,
            fontWeight = this.fontWeight,
            fontFamily = this.fontFamily,
            letterSpacing = this.letterSpacing,
            textDecoration = this.textDecoration,
            textAlign = this.textAlign,
            lineHeight = this.lineHeight,
            overflow = this.overflow,
            softWrap = this.softWrap,
            maxLines = this.maxLines,
            minLines = this.minLines,
            onTextLayout = onTextLayout,
            style = this.style,
        )
    }
}
