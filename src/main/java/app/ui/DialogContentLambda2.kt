/*
 * Composable body that builds five dialog options with ids 0 to 4 and shows them in
 * ShowOptionsDialog, with the second option preselected. Each label is produced at composition
 * time by combining a key value with a constant and passing it to a decoder or an inline
 * code-point loop. The selection, dismiss and UI state come from DialogItemLambda,
 * EmptyUnitLambda20 and StateFactory2. Composition is skipped when nothing changed, and the work
 * is bracketed by trace events while a trace runs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogContentLambda2 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0xb is exactly 2 and the composer reports it can skip, the
        // previous output is kept and none of the label work below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace markers are only emitted while a trace is running; the matching traceEventEnd at
        // the end keeps the start and end calls paired.
        if (isTraceInProgress()) {
            traceEventStart(
                1345135315, changed, -1,
                TraceLabelDecoder.decode("", (DispatchKey.value() xor 0x79b6).toShort())
            )
        }

        // Key and step both read LabelKey and are each mixed with a different constant before
        // reaching the decoder.
        val firstLabelKey = LabelKey.value()
        val firstLabelStep = LabelKey.value()
        val firstLabel = StringDecoder11.unscramble(
            "",
            (firstLabelKey xor 0x3429).toShort(),
            (firstLabelStep xor 0x4571).toShort()
        )

        val secondLabel = OptionLabelDecoder.decode("", (TextKey.value() xor 0x36c5).toShort())

        // Each code point is shifted by its index and two keys.
        val thirdStart = (LabelKey.value() xor 0x3400).toShort()
        val thirdShift = (LabelKey.value() xor 0x7659).toShort()
        // The buffer is sized by the source length in chars, which bounds the code-point count
        // because each code point takes at least one char; thirdLength counts the code points
        // actually written.
        val thirdCodes = IntArray("".length)
        val thirdReader = CodePointReader("")
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val code = thirdReader.next()
            val codec = CharCodec.forCode(code)
            // Example: with start 10, shift 5 and index 2, a code value of 100 becomes 100 + 10 +
            // 2 + 5 = 117 before conversion back.
            thirdCodes[thirdLength] = codec.fromCode(thirdStart + thirdLength + codec.toCode(code) + thirdShift)
            thirdLength++
        }
        val thirdLabel = String(thirdCodes, 0, thirdLength)

        // Each code point is shifted by a table entry mixed with the key and its index.
        val fourthKey = (TableKey.value() xor 0x2e64).toShort()
        val fourthCodes = IntArray("".length)
        val fourthReader = CodePointReader("")
        var fourthLength = 0
        while (fourthReader.hasNext()) {
            val code = fourthReader.next()
            val codec = CharCodec.forCode(code)
            // The table index wraps modulo its size so it repeats for longer input; for example,
            // with key 3 at index 1 the entry is xored with 3 + 3 + 1 = 7.
            val mask = KeyTable.values[fourthLength % KeyTable.values.size].toInt() xor
                    (fourthKey + fourthKey + fourthLength)
            fourthCodes[fourthLength] = codec.fromCode(mask + codec.toCode(code))
            fourthLength++
        }
        val fourthLabel = String(fourthCodes, 0, fourthLength)

        // Each code point is reduced by a table entry mixed with the key and its index.
        val fifthKey = (TableKey.value() xor 0x1bb5).toShort()
        val fifthCodes = IntArray("".length)
        val fifthReader = CodePointReader("")
        var fifthLength = 0
        while (fifthReader.hasNext()) {
            val code = fifthReader.next()
            val codec = CharCodec.forCode(code)
            // Here the key is added once and the mixed value is subtracted; for example, table
            // entry 1, key 4 and index 2 give 1 xor 6 = 7 taken from the code.
            fifthCodes[fifthLength] = codec.fromCode(
                codec.toCode(code) -
                        (KeyTable.values[fifthLength % KeyTable.values.size].toInt() xor (fifthKey + fifthLength))
            )
            fifthLength++
        }

        // Ids follow display order; the fifth label is built inline from its buffer.
        val options = listOf(
            DexDialogDataItem(0, firstLabel),
            DexDialogDataItem(1, secondLabel),
            DexDialogDataItem(2, thirdLabel),
            DexDialogDataItem(3, fourthLabel),
            DexDialogDataItem(4, String(fifthCodes, 0, fifthLength))
        )

        val itemStability = DexDialogDataItem.`$stable`
        ShowOptionsDialog(
            items = options,
            selectedItem = DexDialogDataItem(1, secondLabel),
            uiState = StateFactory2.buildUiState(),
            onOptionSelected = DialogItemLambda,
            onDismiss = EmptyUnitLambda20,
            composer = composer,
            changed = itemStability or 0x6c00 or (itemStability shl 3) or
                    (TrendGraphStringCollection.`$stable` shl 6)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
