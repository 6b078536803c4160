/*
 * Writes one info line through the medication detail view model's logger, then runs the done
 * callback.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel

class MedicationDetailDoneAction : () -> Unit {
    private val MedicationDetailViewModel: MedicationDetailViewModel
    private val onDone: () -> Unit

    constructor(medicationDetailViewModel: MedicationDetailViewModel,
        onDone: () -> Unit
    ) {
        this.MedicationDetailViewModel = medicationDetailViewModel
        this.onDone = onDone
    }

    /**
     * Logging happens before onDone runs, so the message is written even if the callback throws.
     */
    override fun invoke() {
        val logger = this.MedicationDetailViewModel.logger
        val tag = LogTagDecoder.decode("", (OffsetSource.value() xor 0x150e).toShort(), (OffsetSource.value() xor 0x5301).toShort())
        // The log message is decoded from its code points
        val messageKey = (ShiftSource.value() xor 0x7b4e).toShort()
        val decoded = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point gets 2 * messageKey + index added, so at index 4 the shift is 2 *
            // messageKey + 4.
            decoded[index] = codec.fromCode(messageKey + messageKey + index + codec.toCode(codePoint))
            index++
        }
        logger.i(tag, String(decoded, 0, index))
        this.onDone.invoke()
    }
}
