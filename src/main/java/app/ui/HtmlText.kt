
package app.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
@ReadOnlyComposable
fun bulletHtmlText(
    @StringRes resId: Int,
    firstLineIndent: TextUnit = 16.sp,
    restIndent: TextUnit = 28.sp,
    /**
     * Paragraphs starting with this character get the indentation.
     */
    bullet: Char = '•',
    arg: String? = null
): AnnotatedString {
    // Parse the html.
    val body: AnnotatedString =
        if (arg == null) {
            AnnotatedString.fromHtml(stringResource(resId))
        } else {
            AnnotatedString.fromHtml(stringResource(resId, arg))
        }

    // Extract the text.
    val text = body.text

    // Where in the text is the next newline (can be -1)?
    var startPos = 0
    var newLinePos: Int
    var isNewLineEscape = true

    val builder = AnnotatedString.Builder()

    while (startPos < text.length) {
        // Keep finding \n.
        newLinePos = text.indexOf('\n', startPos)

        // A good line ends at a \n, or is the whole string.
        val end = if (newLinePos == -1) text.length else newLinePos

        // Without a further newline, this is the last line.
        if (newLinePos == -1) isNewLineEscape = false

        // Grab the AnnotatedString of this substring.
        val paragraph = body.subSequence(startPos, end)
        val paragraphStart = builder.length

        val isBullet =
            paragraph.text.isNotBlank() && paragraph.text.trimStart().firstOrNull() == bullet

        if (isBullet) {
            // Add the paragraph, and then style it so that
            // the first line is more to the left and the
            // other lines (when they exist) are further to
            // the right.
            builder.append(paragraph)
            builder.addStyle(
                style = ParagraphStyle(
                    textIndent = TextIndent(
                        firstLine = firstLineIndent,
                        restLine = restIndent
                    )
                ),
                start = paragraphStart,
                end = builder.length
            )
        } else {
            // Add the paragraph unchanged.
            builder.append(paragraph)
            // If it got a newline on the end, append that too.
            if (isNewLineEscape) {
                builder.append('\n')
            }
        }

        // Advance to the next char.
        startPos = if (isNewLineEscape) newLinePos + 1 else end
        isNewLineEscape = true
    }

    return builder.toAnnotatedString()
}
