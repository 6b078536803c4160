/*
 * A composable that builds four labels on each composition and passes them to
 * DividerEvents.render. Each label comes from its own loop over the code points of a literal.
 * Every code point is adapted by CharRotor, shifted by an offset built from its index and from
 * values read via P57ShortAdapter, and stored in an int array that then becomes a String. The four
 * loops differ only in how that offset is formed.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object AlertsScreenContent2 {
    @Composable
    operator fun invoke() {
        // Each label is decoded from its encoded form before rendering.
        val messageSeed = (P57ShortAdapter.read() xor 0x1158).toShort()
        val messageStep = (P57ShortAdapter.read() xor 0x2dbe).toShort()
        // Sized by the literal's char count, which is never less than its code point count, so
        // every written index fits.
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val raw = messageCursor.nextCodePoint()
            val adapter = CharRotor.adapt(raw)
            // The key cycles through KeyTable.keys by index, and an empty table would make the
            // modulo throw.
            val key = KeyTable.keys[messageLength % KeyTable.keys.size]
            // The seed counts twice: for example, seed 3, step 2, index 1 and key 5 give 5 xor 8 =
            // 13, which is added.
            val offset = key.toInt() xor (messageSeed + messageSeed + messageLength * messageStep)
            messageCodes[messageLength] = adapter.emitChar(adapter.applyOffset(raw) + offset)
            messageLength++
        }
        // Only the first messageLength entries hold decoded code points.
        val messageText = String(messageCodes, 0, messageLength)

        val followUpSeed = (P57ShortAdapter.read() xor 0x25f5).toShort()
        val followUpStep = (P57ShortAdapter.read() xor 0x7811).toShort()
        val followUpCodes = IntArray("".length)
        val followUpCursor = StringCursor("")
        var followUpLength = 0
        while (followUpCursor.hasNext()) {
            val raw = followUpCursor.nextCodePoint()
            val adapter = CharRotor.adapt(raw)
            // No key table is used here: index 2, step 3 and seed 1 give 6 xor 1 = 7.
            val offset = (followUpLength * followUpStep) xor followUpSeed.toInt()
            followUpCodes[followUpLength] = adapter.emitChar(offset + adapter.applyOffset(raw))
            followUpLength++
        }
        val followUpText = String(followUpCodes, 0, followUpLength)

        val pendingSeed = (P57ShortAdapter.read() xor 0x5eb6).toShort()
        val pendingCodes = IntArray("".length)
        val pendingCursor = StringCursor("")
        var pendingLength = 0
        while (pendingCursor.hasNext()) {
            val raw = pendingCursor.nextCodePoint()
            val adapter = CharRotor.adapt(raw)
            // The offset is subtracted and uses neither step nor key, so seed 4 at index 2
            // subtracts 6.
            pendingCodes[pendingLength] = adapter.emitChar(adapter.applyOffset(raw) - (pendingSeed + pendingLength))
            pendingLength++
        }
        val pendingStatusText = String(pendingCodes, 0, pendingLength)

        val retrySeed = (P57ShortAdapter.read() xor 0x7cde).toShort()
        val retryStep = (P57ShortAdapter.read() xor 0x29d7).toShort()
        val retryCodes = IntArray("".length)
        val retryCursor = StringCursor("")
        var retryLength = 0
        while (retryCursor.hasNext()) {
            val raw = retryCursor.nextCodePoint()
            val adapter = CharRotor.adapt(raw)
            val key = KeyTable.keys[retryLength % KeyTable.keys.size]
            // Index 1, step 2, seed 3 and key 6 give 5 xor 6 = 3, which is subtracted.
            val offset = (retryLength * retryStep + retrySeed) xor key.toInt()
            retryCodes[retryLength] = adapter.emitChar(adapter.applyOffset(raw) - offset)
            retryLength++
        }
        val retryLabel = String(retryCodes, 0, retryLength)

        DividerEvents.render(
            messageText = messageText,
            followUpText = followUpText,
            pendingStatusText = pendingStatusText,
            retryLabel = retryLabel
        )
    }
}
