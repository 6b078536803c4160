/*
 * Checks pairing input. A scanned item is valid only when its pairingCode and its txId both pass
 * the StringExtensions checks. Manual entry is checked with the pairing-code rule alone, and its
 * expected length is four.
 */
package app.ui

import com.fendaria.coresdk.g7txkit.extensions.StringExtensions
import com.fendaria.phoenix.util.ICodeValidator

class PairingCodeValidator : ICodeValidator {
    companion object {
        const val MANUAL_ENTRY_LENGTH = 4
        const val MIN_LENGTH = 0
    }

    override val manualEntryValidLength: Int
        get() = MANUAL_ENTRY_LENGTH

    override fun isBarcodeValid(barcode: ScheduleItem): Boolean =
        StringExtensions.isValidPairingCode(barcode.pairingCode) && StringExtensions.isValidTxId(barcode.txId)

    private fun normalize(inputCode: String): String {
        return inputCode.replace(SingleKeyDecoder.decode("", (ShiftSeed.value() xor 0x4923).toShort()), "", false)
    }

    /**
     * The raw input is checked as it is given; no characters are removed from it first.
     */
    override fun isManualEntryValid(inputCode: String): Boolean = StringExtensions.isValidPairingCode(inputCode)
}
