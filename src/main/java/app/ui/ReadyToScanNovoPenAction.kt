/*
 * Navigation directions to the onboarding pens fragment, with three arguments that all have
 * defaults. Each read of arguments builds a new Bundle. Each key is rebuilt from a stored literal
 * by a per-character loop, and the matching field is put under that key.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

public data class ReadyToScanNovoPenAction(
    val showDialog: Boolean = true,
    val scanCount: Int = ScanDefaults.DEFAULT_SCAN_COUNT,
    val keepBackStack: Boolean = true,
) : NavDirections {
    /**
     * The action id is fixed, so every instance follows the same action and only the argument
     * values differ.
     */
    override val actionId: Int = R.id.action_from_ready_to_scan_novo_pen_dialog_to_g7_pens_spread_fragment_onboarding

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and decoded code point by code point
            val showDialogKey = (SeedSource.value() xor 0x454f).toShort()
            val showDialogStep = (SeedSource.value() xor 0x2fba).toShort()
            val showDialogChars = IntArray("".length)
            val showDialogCursor = CodePointCursor("")
            var showDialogLength = 0
            while (showDialogCursor.hasNext()) {
                val codePoint = showDialogCursor.next()
                val transform = CharTransform.forCodePoint(codePoint)
                // With key k and step s, position 0 subtracts 0 xor k = k from the decoded value
                // before re-encoding, and position 1 subtracts s xor k.
                showDialogChars[showDialogLength] = transform.encode(
                    transform.decode(codePoint) - ((showDialogLength * showDialogStep) xor showDialogKey.toInt())
                )
                showDialogLength++
            }
            // String(IntArray, offset, count) reads the entries as code points, so only the first
            // showDialogLength written entries form the key.
            result.putBoolean(String(showDialogChars, 0, showDialogLength), this.showDialog)

            val scanCountKey = (MaskSource.value() xor 0x8c4.inv()).toShort()
            val scanCountChars = IntArray("".length)
            val scanCountCursor = CodePointCursor("")
            var scanCountLength = 0
            while (scanCountCursor.hasNext()) {
                val codePoint = scanCountCursor.next()
                val transform = CharTransform.forCodePoint(codePoint)
                // Here position i adds k xor i, so with k = 4 position 0 adds 4 and position 1
                // adds 5.
                scanCountChars[scanCountLength] = transform.encode(
                    (scanCountKey.toInt() xor scanCountLength) + transform.decode(codePoint)
                )
                scanCountLength++
            }
            result.putInt(String(scanCountChars, 0, scanCountLength), this.scanCount)

            val keepBackStackKey = (OffsetSource.value() xor 0x3a38).toShort()
            val keepBackStackChars = IntArray("".length)
            val keepBackStackCursor = CodePointCursor("")
            var keepBackStackLength = 0
            while (keepBackStackCursor.hasNext()) {
                val codePoint = keepBackStackCursor.next()
                val transform = CharTransform.forCodePoint(codePoint)
                // Here position i adds 3k + i, so with k = 2 positions 0, 1 and 2 add 6, 7 and 8.
                keepBackStackChars[keepBackStackLength] = transform.encode(
                    3 * keepBackStackKey + keepBackStackLength + transform.decode(codePoint)
                )
                keepBackStackLength++
            }
            result.putBoolean(String(keepBackStackChars, 0, keepBackStackLength), this.keepBackStack)
            return result
        }
}
