/*
 * Lays out styled text at a width chosen by a first measuring pass. A probe subcomposition
 * measures the shared content under the incoming constraints and leaves a width in widthRef. A
 * second subcomposition then runs ComposeTextLayoutFunction with onTextLayout and is measured at
 * exactly that width. The layout reports that width and the resulting height, so the probe must be
 * measured before widthRef is read.
 */
package app.ui

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class TextMeasureLambda(
    private val text: String,
    private val annotatedText: AnnotatedString,
    private val color: Long,
    private val fontSize: Long,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: Long,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val style: TextStyle,
    private val onTextLayout: ((Any?) -> Unit)?
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // One content object feeds both passes, so the probe and the final text see the same
        // string and styling.
        val content = StyledTextContent(text, annotatedText, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)
        val widthRef = Ref.ObjectRef<Int>()
        val widthProbe = ComposableContentWrapper3(content, widthRef)
        val seed = SeedProvider.getSeedInt()
        // The or/and pair is seed xor -21892, cut to a Short before the probe's slot id is
        // decoded.
        val probeSlot = KeyedStringDecoder.decode("", ((seed or -21892) and (seed.inv() or (-21892).inv())).toShort())
        // Measures the content once so that the wrapper records its width.
        scope.subcompose(probeSlot, widthProbe)[0].measure(constraints)
        // Throws NullPointerException if measuring the probe left widthRef unset.
        val measuredWidth = widthRef.element!!
        val layoutContent = ComposeTextLayoutFunction(content, onTextLayout)
        val seed2 = SeededRandom2.nextSecureInt()
        val baseKey = ((16349.inv() and seed2) or (seed2.inv() and 0x3fdd)).toShort()
        val codePoints = IntArray("".length)
        var index = 0
        val cursor = StringCursor("")
        // Builds the slot id of the second subcomposition from the key table.
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = FieldCodec.of(ch)
            val offset = codec.offsetOf(ch)
            val tableKey = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
            val mix = baseKey + index
            // The or/and pair is tableKey xor (baseKey + index); for example, 6 and 3 give 5,
            // which is then subtracted from offset.
            codePoints[index] = codec.toCodePoint(offset - ((tableKey or mix) and (tableKey.inv() or mix.inv())))
            // Equals index + 1, because (a and b) + (a or b) = a + b; for example, 3 gives 1 + 3 =
            // 4.
            index = (index and 1) + (index or 1)
        }
        val textSlot = String(IntArray(index) { codePoints[it] }, 0, index)
        val textMeasurable = scope.subcompose(textSlot, layoutContent)[0]

        // Sets both the minimum and maximum width to the probe's width, while the caller's height
        // limits pass through unchanged.
        val placeable = textMeasurable.measure(constraints.copy(minWidth = measuredWidth, maxWidth = measuredWidth))
        val height = placeable.height
        // PlaceableRenderer receives the placeable for the placement step.
        return scope.layout(measuredWidth, height, placementBlock = PlaceableRenderer(placeable))
    }
}
