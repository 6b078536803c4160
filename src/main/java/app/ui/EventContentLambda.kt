/*
 * Renders one screen entry by collecting a default alert UI state, default flags and the light
 * workout event from the repository singleton, then building four strings at run time. It passes
 * these, with fixed content lambdas for the failed, waiting, too-late, expanded and trend graph
 * slots, into SmartProductFictitiousHundredTen. The event widget is always passed as hidden. The
 * notification gets the decoded string, the event, both rebuilt texts, false and null.
 */
package app.ui

import androidx.compose.runtime.Composable

object EventContentLambda {

    @Composable
    operator fun invoke() {
        val defaultState = AlertContent.buildUiState()
        val flags = DefaultFlagsProvider.getDefaults()
        val representation = EventRepository.getInstance().lightWorkoutEvent
        val decode = StringDecoder5.decode("", (SeedHolder.seedKey() xor 30006).toShort())

        // Each character is shifted back by the key table entry mixed with its position
        val textKey = (SeededRandom.seedKey() xor 27469).toShort()
        // The array is sized by the source's char count; each code point fills one slot, so
        // textLength never exceeds it and String(textCodes, 0, textLength) drops any unused tail.
        val textCodes = IntArray("".length)
        val textReader = CodePointReader("")
        var textLength = 0
        while (textReader.hasNext()) {
            val code = textReader.next()
            val mapper = CharMapper.forCode(code)
            // The key table index wraps with the modulo, so position 0 subtracts keys[0] xor
            // textKey and position 1 subtracts keys[1] xor (textKey + 1).
            textCodes[textLength] = mapper.charFor(
                mapper.codeOf(code) -
                    (KeyTable.keys[textLength % KeyTable.keys.size].toInt() xor (textKey + textLength))
            )
            textLength++
        }
        val text = String(textCodes, 0, textLength)

        val firstKey = (SeedRandom.seedKey() xor -25216).toShort()
        val secondKey = (SeedRandom.seedKey() xor -21512).toShort()
        val text2Codes = IntArray("".length)
        val text2Reader = CodePointReader("")
        var text2Length = 0
        while (text2Reader.hasNext()) {
            val code = text2Reader.next()
            val mapper = CharMapper.forCode(code)
            // Unlike the first loop, this one adds the mix, which is keys[i] xor (2 * firstKey + i
            // * secondKey); the Short keys are widened to Int, so the sum is not truncated.
            text2Codes[text2Length] = mapper.charFor(
                (KeyTable.keys[text2Length % KeyTable.keys.size].toInt() xor
                    (firstKey + firstKey + text2Length * secondKey)) + mapper.codeOf(code)
            )
            text2Length++
        }
        val text2 = String(text2Codes, 0, text2Length)

        SmartProductFictitiousHundredTen(
            statusLabelUiState = defaultState,
            trendGraphUiState = flags,
            eventWidgetVisible = false,
            failed = FailedContentLambda,
            waiting = WaitingContentLambda,
            tooLate = TooLateContentLambda,
            expanded = ExpandedContentLambda,
            uiStateUpdate = UiStateUpdate(
                EventNotification(decode, representation, text, text2, false, null)
            ),
            trendGraph = TrendGraphContentLambda,
        )
    }
}
