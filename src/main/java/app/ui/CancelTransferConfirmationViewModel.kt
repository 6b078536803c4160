/*
 * Overrides the cancel-dose-transfer click so it never returns normally: it builds a message from
 * two parts, shifting each code point by a seed-derived, position-dependent amount, and throws
 * NotImplementedError with that message.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSyncDosesCancelTransferConfirmationDialogViewModel

@MarkerAnnotation
class CancelTransferConfirmationViewModel : IG7PensSyncDosesCancelTransferConfirmationDialogViewModel() {
    override fun onCancelDoseTransferClicked() {
        val builder = StringBuilder()
        // In the first part, each code point's shift is its index XORed with this Short seed.
        val base = (SeedRandom.nextInt() xor 0xFFFF82AA.toInt()).toShort()
        // Decode the first part of the message one code point at a time
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = GlyphMapper.of(codePoint)
            prefixChars[prefixIndex] = mapper.fromCode(mapper.toCode(codePoint) - (prefixIndex xor base.toInt()))
            prefixIndex++
        }
        val withPrefix = builder.append(String(prefixChars, 0, prefixIndex))
        // Both seeds are narrowed to Short, so they are sign-extended when added to the Int index
        // below.
        val offset = (SeedProviderB.nextSeed() xor 0x2D5C).toShort()
        val shift = (SeedProviderB.nextSeed() xor 0x4F68).toShort()
        // Decode the second part of the message one code point at a time
        val reasonChars = IntArray("".length)
        val reasonReader = CodePointReader("")
        var reasonIndex = 0
        while (reasonReader.hasNext()) {
            val codePoint = reasonReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Unlike the first part, this shift is additive: offset plus index, then shift, all
            // subtracted from the code.
            reasonChars[reasonIndex] = mapper.fromCode(mapper.toCode(codePoint) - (offset + reasonIndex) - shift)
            reasonIndex++
        }
        // The second part is appended after the first in the same builder, so their order is
        // fixed.
        val message = withPrefix.append(String(reasonChars, 0, reasonIndex)).toString()
        throw NotImplementedError(message)
    }
}
