/*
 * Renders a dialog inside Compose unless the runtime can skip this group. When tracing is active,
 * it first decodes a trace label and opens a trace section. It then builds a DialogState from a
 * decoded title and message, two enabled buttons and fixed handlers. That state and a new
 * AcmEventHandler are passed to Themer.show. Finally it closes the trace section.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ContentComposable : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bits 0, 1 and 3 of p2 are masked. The body is skipped only when the result is 2 and the
        // composer is skipping. For example, p2 = 2 can skip, but p2 = 3 gives 3 and always runs.
        if ((p2 and 0x000B) != 2 || !p1.skipping) {
            if (isTraceInProgress()) {
                // Decodes the trace label character by character.
                val seed = (SeedSource2.nextCount() xor 7_503).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val key = KeyTable.keys[index % KeyTable.keys.size]
                    // Unlike the label in AlertPenEvent4, this shift has no step multiplier.
                    // Character n is offset by seed + n before the key XOR.
                    val shift = seed + index
                    codes[index] = codec.fromCode(code - (key.toInt() xor shift))
                    index++
                }
                // The fixed key identifies this group in the trace. Each start here must be paired
                // with the traceEventEnd below.
                traceEventStart(
                    /* key = */ 29400632,
                    /* dirty = */ p2,
                    /* dirty1 = */ -1,
                    /* info = */ String(codes, 0, index)
                )
            }

            val settingsRecord = SettingsRecord()
            val title = LabelDecoder.decode(
                "",
                (PcgRandom.getSeedInt() xor 20_433).toShort(),
                (PcgRandom.getSeedInt() xor 28_402).toShort()
            )

            // Decodes the dialog message character by character.
            val baseSeed = (SeedProviderB.nextSeed() xor 31_181).toShort()
            val stepSeed = (SeedProviderB.nextSeed() xor 24_190).toShort()
            val contentCodes = IntArray("".length)
            val contentCursor = CharCursor("")
            var contentLength = 0
            while (contentCursor.hasMore()) {
                val ch = contentCursor.nextChar()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val step = contentLength * stepSeed
                // The message decode adds the mask instead of subtracting it. For index 1 with
                // step t, the mask is baseSeed XOR t.
                contentCodes[contentLength] = codec.fromCode((baseSeed.toInt() xor step) + code)
                contentLength++
            }
            val content = String(contentCodes, 0, contentLength)

            val state = DialogState(
                title = title,
                message = content,
                hasIcon = false,
                showPrimary = true,
                showSecondary = true,
                hint = "",
                onDismiss = NoOpUnitAction14,
                onPrimary = EmptyUnitAction8,
                onSecondary = NoOpAction84,
                onNeutral = NoOpAction89,
                onLinkClick = EmptyUnitLambda,
                options = settingsRecord,
                onSelect = NameCheckLambda
            )
            val handler = AcmEventHandler()
            // The current composer is passed through, so the dialog is composed as part of this
            // group.
            Themer.show(state, handler, p1, 0)

            // This is guarded by the same isTraceInProgress check as the start call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves any previously composed dialog in place.
            p1.skipToGroupEnd()
        }
    }
}
