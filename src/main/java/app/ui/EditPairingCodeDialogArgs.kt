/*
 * Carries the pairing-code dialog's navigation arguments, an integer id and a cancellable flag,
 * and converts them to and from a Bundle and a SavedStateHandle. On each call, every key and error
 * message is rebuilt from a seed xored with a constant and cut to 16 bits, then shifted per code
 * point through CharCodec index arithmetic. Writers and readers build their keys by different
 * formulas, so a round trip works only while each pair yields equal strings.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields have defaults, so an empty Bundle or handle yields
 * EditPairingCodeDialogArgsDefaults.DEFAULT_PAIRING_CODE_ID and a cancellable dialog.
 */
data class EditPairingCodeDialogArgs(
    val pairingCodeId: Int = EditPairingCodeDialogArgsDefaults.DEFAULT_PAIRING_CODE_ID,
    val isCancellable: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        val idSeed = ArgsKeySeed.value()
        // The seed is xored with the constant and truncated to a Short before decoding; fromBundle
        // finds this id only if its own rebuilt key is the same string.
        result.putInt(IntKeyDecoder.decode("", (idSeed xor 0x5156).toShort()), this.pairingCodeId)
        result.putBoolean(
            FlagKeyDecoder.decode("", (FlagKeySeed.value() xor 0xffffd198.toInt()).toShort()),
            this.isCancellable
        )
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        // Keys are kept encoded and rebuilt code point by code point at runtime.
        val idOffset = (StateKeySeed.value() xor 0x49a8).toShort()
        val idShift = (StateKeySeed.value() xor 0x51fe).toShort()
        val idCodes = IntArray("".length)
        val idReader = CodePointReader("")
        var idLength = 0
        while (idReader.hasMore()) {
            val code = idReader.nextCode()
            val codec = CharCodec.of(code)
            // Each code point moves back by its position plus idOffset and idShift; with an offset
            // of 3 and a shift of 1, the code point at position 2 drops by 6 in its CharCodec
            // index.
            idCodes[idLength] = codec.fromIndex(codec.toIndex(code) - (idOffset + idLength) - idShift)
            idLength++
        }
        result[String(idCodes, 0, idLength)] = this.pairingCodeId

        val flagOffset = (HandleKeySeed.value() xor 0x4bd).toShort()
        val flagCodes = IntArray("".length)
        val flagReader = CodePointReader("")
        var flagLength = 0
        while (flagReader.hasMore()) {
            val code = flagReader.nextCode()
            val codec = CharCodec.of(code)
            // Here the offset counts twice and the position adds upward, so with an offset of 2
            // the code point at position 1 rises by 5.
            flagCodes[flagLength] = codec.fromIndex(flagOffset + flagOffset + flagLength + codec.toIndex(code))
            flagLength++
        }
        result[String(flagCodes, 0, flagLength)] = this.isCancellable
        return result
    }

    /**
     * Builds the text as prefix, id, separator, flag, suffix; for id 7 on a non-cancellable
     * dialog, the middle reads 7, then the separator, then false.
     */
    override fun toString(): String {
        val prefixOffset = (ArgsKeySeed.value() xor 0x3881).toShort()
        val prefixShift = (ArgsKeySeed.value() xor 0x50a4).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val code = prefixReader.nextCode()
            val codec = CharCodec.of(code)
            prefixCodes[prefixLength] = codec.fromIndex(prefixOffset + prefixLength + codec.toIndex(code) + prefixShift)
            prefixLength++
        }
        val builder = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(pairingCodeId)
        val partSeed = ArgsKeySeed.value()
        builder.append(ToStringPartDecoder.decode("", (partSeed xor 0x4e1e).toShort())).append(isCancellable)

        val suffixOffset = (SuffixSeed.value() xor 0x5b41).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasMore()) {
            val code = suffixReader.nextCode()
            val codec = CharCodec.of(code)
            // The shift table is cycled by position, so with four entries position 5 uses entry 1;
            // that shift is xored with offset plus position, and the result is subtracted.
            val shift = ShiftTable.shifts[suffixLength % ShiftTable.shifts.size]
            suffixCodes[suffixLength] = codec.fromIndex(codec.toIndex(code) - ((suffixOffset + suffixLength) xor shift.toInt()))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPairingCodeDialogArgs {
            // The class loader is set before any lookup, so values read from the bundle are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(EditPairingCodeDialogArgs::class.java.classLoader)
            val idSeed = HandleKeySeed.value()
            val idKey = BundleKeyDecoder.decode(
                "",
                (idSeed xor 0x5da2).toShort(),
                (HandleKeySeed.value() xor 0x3adf).toShort()
            )
            // A missing id key falls back to the default rather than failing; a present key is
            // read as an Int.
            val pairingCodeId = if (bundle.containsKey(idKey)) bundle.getInt(idKey)
            else EditPairingCodeDialogArgsDefaults.DEFAULT_PAIRING_CODE_ID

            val flagOffset = (BundleKeySeed.value() xor 0x1147).toShort()
            val flagShift = (BundleKeySeed.value() xor 0x2cf5).toShort()
            val flagCodes = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasMore()) {
                val code = flagReader.nextCode()
                val codec = CharCodec.of(code)
                // Each CharCodec index gains its position and flagOffset and loses flagShift; a
                // missing flag key leaves the dialog cancellable.
                flagCodes[flagLength] = codec.fromIndex(flagOffset + flagLength + codec.toIndex(code) - flagShift)
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            val isCancellable = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true

            val result = EditPairingCodeDialogArgs(pairingCodeId, isCancellable)
            return result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPairingCodeDialogArgs {
            val idKey = StateKeyDecoder.decode("", (StateArgSeed.value() xor 0x1d8f).toShort())
            val pairingCodeId: Int = if (savedStateHandle.contains(idKey)) {
                // A key that is present but holds null is an error rather than a default: the
                // message is rebuilt and IllegalArgumentException is thrown.
                savedStateHandle.get<Int>(idKey) ?: run {
                    val messageMask = (FlagKeySeed.value() xor -460).toShort()
                    val messageStep = (FlagKeySeed.value() xor 0xfffffd6f.toInt()).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val code = messageReader.nextCode()
                        val codec = CharCodec.of(code)
                        messageCodes[messageLength] =
                            codec.fromIndex(codec.toIndex(code) - ((messageLength * messageStep) xor messageMask.toInt()))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else EditPairingCodeDialogArgsDefaults.DEFAULT_PAIRING_CODE_ID

            val flagMask = (FlagKeySeed.value() xor -22771).toShort()
            val flagCodes = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasMore()) {
                val code = flagReader.nextCode()
                val codec = CharCodec.of(code)
                // Each index gains its position xored with flagMask, so positions 0 and 1 differ
                // only in the mask's lowest bit.
                flagCodes[flagLength] = codec.fromIndex((flagLength xor flagMask.toInt()) + codec.toIndex(code))
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            val isCancellable: Boolean = if (savedStateHandle.contains(flagKey)) {
                savedStateHandle.get<Boolean>(flagKey) ?: run {
                    val messageOffset = (HandleKeySeed.value() xor 0x2fe9).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val code = messageReader.nextCode()
                        val codec = CharCodec.of(code)
                        messageCodes[messageLength] =
                            codec.fromIndex(3 * messageOffset + messageLength + codec.toIndex(code))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else true

            // The object is built only after both values resolve, so a null entry for either key
            // aborts before any instance exists.
            val result = EditPairingCodeDialogArgs(pairingCodeId, isCancellable)
            return result
        }
    }
}
