/*
 * Bridges volume-provider callbacks for a VolumeSession into session events, and carries static
 * helpers and Compose UI pieces in its companion. When a provider reports a volume change,
 * onVolumeChanged checks that it is the owner's current session and forwards a snapshot of its
 * control type, maximum and current volume, together with the owner's timestamp and stream index.
 * The companion adds a UTF-8 validator that counts UTF-16 units, bitwise mixing and selection
 * functions, and builders that pair raw Ints with ValueSpec values. It also holds composables for
 * a two-button column, a single-choice options dialog and a count summary row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media.VolumeProviderCompat
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexOptionsDialog
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

/**
 * The owner is read on every callback, so the session, timestamp and stream index it exposes at
 * that moment are what the emitted event carries.
 */
class VolumeKeyCallback(@JvmField val owner: VolumeSession) : VolumeProviderCompat.Callback() {
    companion object {
        @JvmField
        var gridRows: Long = -7818711964045118679L
        @JvmField
        var lastInternalClockStart: Long = -4606175640614850599L
        @JvmField
        var serialNumber: Long = 4804128302091633067L
        @JvmField
        var doseLogInvalidPeriods: Long = 8600231336733376951L
        @JvmField
        var bodySize: Int = 64
        @JvmField
        var slot7: Int = 2
        @JvmField
        var text31: Int? = null
        @JvmField
        var slot20: Int = 15
        @JvmField
        var slot3: Int = 8
        @JvmField
        var slot17: Int = 128
        @JvmField
        var text09: Int = 0

        /**
         * Counts the UTF-16 chars taken by the first [byteLimit] code points of [input].
         * Returns -1 when the bytes are malformed or hold control characters.
         */
        @JvmStatic
        fun countValidUtf8Chars(input: ByteArray, byteLimit: Int): Int {
            // idx walks bytes, char counts accepted code points and is compared against byteLimit,
            // and count accumulates UTF-16 units.
            var idx = 0
            var char = 0
            var count = 0
            while (idx < input.size) {
                val b1 = input[idx].toInt()
                if (b1 >= 0) {
                    // The limit is checked before the byte is validated, so once byteLimit code
                    // points are accepted, the rest of the input is never examined and may be
                    // malformed.
                    if (char == byteLimit) {
                        return count
                    }
                    val cp = b1
                    if (cp != 0x0A && cp != 0x0D && (cp in 0..31 || cp in 127..159) || cp == 0xFFFD) {
                        return -1
                    }
                    val surrogate = if (cp >= 0x10000) 2 else 1
                    count += surrogate
                    idx++
                    char++
                } else {
                    val require: Int
                    val expectedLen: Int
                    // The lead byte is a signed Int, so the high-bit tests use arithmetic shifts.
                    // For 0xC3 (-61), shr 5 gives -2, which marks a two-byte sequence, and -61 and
                    // 31 keeps the payload 3. Continuation bytes (-128..-65) and 0xF8..0xFF never
                    // yield -2 at any of the three shifts, so they fall to the final else.
                    if (b1 shr 5 == -2) {
                        expectedLen = 2
                        require = b1 and 31
                        // A truncated sequence at the end of input is only tolerated when the
                        // limit has already been reached.
                        if (expectedLen > input.size - idx) {
                            return if (char == byteLimit) count else -1
                        }
                    } else if (b1 shr 4 == -2) {
                        require = b1 and 15
                        expectedLen = 3
                        if (expectedLen > input.size - idx) {
                            return if (char == byteLimit) count else -1
                        }
                    } else if (b1 shr 3 == -2) {
                        require = b1 and 7
                        expectedLen = 4
                        if (expectedLen > input.size - idx) {
                            return if (char == byteLimit) count else -1
                        }
                    } else {
                        return if (char == byteLimit) count else -1
                    }
                    var value = require
                    for (i in 1 until expectedLen) {
                        val next = input[idx + i].toInt()
                        // Each continuation byte must match 10xxxxxx, and its low six bits are
                        // appended. For C3 A9, value = (3 shl 6) or 41 = 233.
                        if ((next and 0xC0) == 128) {
                            value = (value shl 6) or (next and 63)
                        } else {
                            return if (char == byteLimit) count else -1
                        }
                    }
                    val badOverlong = expectedLen == 2 && value < 128
                    val surrogate = value in 55296..57343
                    // Requiring the length-specific minimum rejects overlong encodings of every
                    // length. The upper bound 1114111 (U+10FFFF) and the surrogate range
                    // 55296..57343 reject values that are not valid scalar values.
                    val minCp = if (expectedLen == 3) 2048 else if (expectedLen == 4) 65536 else 128
                    if (value >= minCp && value <= 1114111 && !surrogate && !badOverlong) {
                        if (char == byteLimit) {
                            return count
                        }
                        // Line feed and carriage return are allowed, while other C0 and C1
                        // controls, DEL and U+FFFD make the whole input invalid.
                        if (value != 0x0A && value != 0x0D && (value in 0..31 || value in 127..159) || value == 0xFFFD) {
                            return -1
                        }
                        // Code points from U+10000 up need a surrogate pair. F0 9F 98 80 decodes
                        // to 0x1F600 and adds 2 to count, while é adds 1.
                        val units = if (value >= 0x10000) 2 else 1
                        count += units
                        idx += expectedLen
                        char++
                        continue
                    }
                    return if (char == byteLimit) count else -1
                }
            }
            return count
        }

        @JvmStatic
        fun ValueSpec.resolveInt(default: () -> Int): Int {
            // default is only invoked for non-FixedValue specs, so it can be costly or have side
            // effects without running needlessly.
            return when (this) {
                is FixedValue -> data
                else -> default()
            }
        }

        /** XOR of three right rotations; two of the distances come from runtime seeds. */
        @JvmStatic
        fun rotateForHash(value: Int): Int {
            // Int.rotateRight uses the distance modulo 32, so any seed-derived value, negative or
            // large, is a valid distance.
            val left = value.rotateRight(6)
            val middle = value.rotateRight(CipherSeed.get() xor 0x200C79D3)
            val right = value.rotateRight(RotationSeed.get() xor 0x51850602)
            return left xor middle xor right
        }

        @JvmStatic
        fun select(value: Int, chosen: Int, fallback: Int): Int {
            // Acts as a bitwise multiplexer, where each set bit of value takes chosen's bit and
            // each clear bit takes fallback's. For value 1100, chosen 1010 and fallback 0101, the
            // result is 1000 or 0001 = 1001.
            return (fallback and value.inv()) or (chosen and value)
        }

        @JvmStatic
        fun pairWithSeed(left: Int, right: ValueSpec): DevicePair {
            // Only the Int side is wrapped through ValueSpecs.of, and the given spec is passed
            // through unchanged as the second element.
            return DevicePair(ValueSpecs.of(left), right)
        }

        @JvmStatic
        fun pairWithSeedSecond(left: ValueSpec, right: Int): DevicePair {
            return DevicePair(left, ValueSpecs.of(right))
        }

        @Composable
        @JvmStatic
        fun ActionButtons(
            onPrimary: () -> Unit,
            onSecondary: () -> Unit,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Builds the primary button tag from its encoded form.
                val primarySeed = ButtonSeed.get()
                // toShort keeps the low 16 bits of the XORed seed, and the Short is sign-extended
                // when added to Ints below.
                val primaryShift = (primarySeed xor 0x5333).toShort()
                val primaryOffset = (ButtonSeed.get() xor 0x77ba).toShort()
                // The buffer is sized by the source's UTF-16 length, which bounds the number of
                // code points the reader can return.
                val primaryTagChars = IntArray("".length)
                val primaryTagReader = CodePointReader("")
                var primaryTagLength = 0
                while (primaryTagReader.hasNext()) {
                    val codePoint = primaryTagReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Each glyph is decoded, shifted down by primaryShift plus its position and
                    // then by primaryOffset, and re-encoded with the same codec, so each position
                    // is shifted differently.
                    primaryTagChars[primaryTagLength] =
                        codec.encode(codec.decode(codePoint) - (primaryShift + primaryTagLength) - primaryOffset)
                    primaryTagLength++
                }
                val primaryTag = String(primaryTagChars, 0, primaryTagLength)
                DexButton(
                    text = stringResource(Res.string.primary),
                    onClick = onPrimary,
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    modifier = Modifier.fillMaxWidth(),
                    testTag = primaryTag,
                )
                // Builds the secondary button tag from its encoded form.
                val secondarySeed = (SecondaryButtonSeed.get() xor 0x50a1).toShort()
                val secondaryTagChars = IntArray("".length)
                val secondaryTagReader = CodePointReader("")
                var secondaryTagLength = 0
                while (secondaryTagReader.hasNext()) {
                    val codePoint = secondaryTagReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    secondaryTagChars[secondaryTagLength] =
                        codec.encode(secondarySeed + secondarySeed + secondaryTagLength + codec.decode(codePoint))
                    secondaryTagLength++
                }
                val secondaryTag = String(secondaryTagChars, 0, secondaryTagLength)
                DexButton(
                    text = stringResource(Res.string.secondary),
                    onClick = onSecondary,
                    type = DexButtonType.Secondary,
                    size = DexButtonSize.Large,
                    modifier = Modifier.fillMaxWidth(),
                    testTag = secondaryTag,
                )
            }
        }

        @Composable
        @JvmStatic
        fun OptionsDialog(
            options: List<DexDialogDataItem>,
            default: DexDialogDataItem,
            model: SettingsModel,
            onConfirm: (Int) -> Unit,
            onDismiss: () -> Unit,
        ) {
            val header = model.header
            // remember has no keys, so default only seeds the first composition, and later changes
            // to default do not reset the user's selection.
            val selected = remember {
                mutableStateOf(default)
            }
            DexOptionsDialog(
                title = header.title,
                value = EventDetailsUiKt.getDialogItem(selected).value,
                options = options,
                message = model.message,
                onItemClick = DialogItemSelectionHandler(
                    options,
                    onConfirm,
                    selected
                ),
                dismissText = model.dismissText,
                onDismiss = onDismiss,
                optionLabel = DialogOptionLabel,
                testTag = StringDecoder.decode("", (CipherSeed.get() xor 0x2ead).toShort()),
            )
        }

        @Composable
        @JvmStatic
        fun CountSummary(count: Int?, hideValue: Boolean) {
            val title = resourceString(CountTitle)
            // A null count is shown as 0, and hideValue blanks only the value, so the title row
            // still renders.
            val value = if (!hideValue) formattedResourceString(count ?: 0, CountValueFormat) else ""
            SummaryRow(title = title, value = value)
        }

        @JvmStatic
        fun isTrue(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }

    override fun onVolumeChanged(volumeProvider: VolumeProviderCompat) {
        // The comparison is by reference identity, so callbacks from any provider other than the
        // owner's current session object are ignored.
        if (owner.session !== volumeProvider) return
        // Volume values are read from the provider when the callback fires, so the event reflects
        // the state right after the change.
        owner.emitSessionEvent(
            ViewBounds(
                owner.lastEventTimestamp,
                owner.streamIndex,
                volumeProvider.getVolumeControl(),
                volumeProvider.getMaxVolume(),
                volumeProvider.getCurrentVolume(),
            )
        )
    }
}
