/*
 * Holds two navigation arguments, an enabled flag and a position, and converts them to and from a
 * Bundle and a SavedStateHandle. Every key string is built at runtime, either by a helper decoder
 * given a seed combined with a constant, or by an inline loop that moves each code point by an
 * amount that depends on the seed and the character's index. The read paths fall back to the
 * constructor defaults when a key is absent. The SavedStateHandle reader throws when a key is
 * present but holds null. A writer and the matching reader must derive the same key for a value to
 * survive the trip.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated as the fallbacks in fromBundle and fromSavedStateHandle, so a change
 * here must be made there too.
 */
data class ScreenArgs50(val enabled: Boolean = true, val position: Int = DefaultValues.position) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(UomScreenKt.unscramble("", (SeedProvider.getSeedInt() xor 0x5322).toShort(), (SeedProvider.getSeedInt() xor 0x2623).toShort()), this.enabled)
        // Bundle keys are stored encoded and decoded at runtime
        val positionShift = (PackSeed.getSeedInt() xor 0x311b).toShort().toInt()
        // A code point takes at least one char, so an array sized by char count is always big
        // enough. Only the first positionIndex entries become the key.
        val positionCodes = IntArray("".length)
        val positionReader = CodePointReader("")
        var positionIndex = 0
        while (positionReader.hasNext()) {
            val code = positionReader.next()
            val mapper = GlyphMapper.of(code)
            // Each ordinal is raised by shift xor index. For example, a shift of 3 at index 1 adds
            // 2.
            positionCodes[positionIndex] = mapper.fromOrdinal((positionShift xor positionIndex) + mapper.toOrdinal(code))
            positionIndex++
        }
        result.putInt(String(positionCodes, 0, positionIndex), this.position)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The keys here come from different decoders and seeds than those in toBundle, so the two
        // containers do not share key derivation.
        result.set(TextDecoder.decode("", (SeedProvider.getSeedInt() xor 0x51c3).toShort()), this.enabled)
        result.set(ShiftDecoder.decode("", (HandleSeed.getSeedInt() xor 0x22aa).toShort()), this.position)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs50 {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ScreenArgs50::class.java.classLoader
            val enabledSeed = SeedProvider.getSeedInt()
            val enabledKey = StringDecoderB.decode("", (enabledSeed xor 0x5cb3).toShort(), (SeedProvider.getSeedInt() xor 0x7409).toShort())
            // An absent key yields true, the same as the constructor default.
            val _enabled: Boolean = if(bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            // Bundle keys are stored encoded and decoded at runtime
            val positionShift = (DispatchSeed.getSeedInt() xor 0x81f).toShort().toInt()
            val positionCodes = IntArray("".length)
            val positionReader = CodePointReader("")
            var positionIndex = 0
            while (positionReader.hasNext()) {
                val code = positionReader.next()
                val mapper = GlyphMapper.of(code)
                // This read lowers each ordinal by shift plus index. For example, a shift of 5 at
                // index 2 subtracts 7.
                positionCodes[positionIndex] = mapper.fromOrdinal(mapper.toOrdinal(code) - (positionShift + positionIndex))
                positionIndex++
            }
            val positionKey = String(positionCodes, 0, positionIndex)
            val _position: Int = if(bundle.containsKey(positionKey)) {
                bundle.getInt(positionKey)
            } else {
                DefaultValues.position
            }
            return ScreenArgs50(_enabled,_position)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs50 {
            // Handle keys and error messages are stored encoded and decoded at runtime
            val enabledShift = (RestoreSeed.getSeedInt() xor 0x4ee3).toShort().toInt()
            val enabledOffset = (RestoreSeed.getSeedInt() xor 0x513b).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledIndex = 0
            while (enabledReader.hasNext()) {
                val code = enabledReader.next()
                val mapper = GlyphMapper.of(code)
                // The ordinal is lowered by shift plus index, then raised by the offset. For
                // example, a shift of 4, an offset of 1 and index 0 give a net change of -3.
                enabledCodes[enabledIndex] = mapper.fromOrdinal(mapper.toOrdinal(code) - (enabledShift + enabledIndex) + enabledOffset)
                enabledIndex++
            }
            val enabledKey = String(enabledCodes, 0, enabledIndex)
            val _enabled: Boolean?
            if(savedStateHandle.contains(enabledKey)) {
                // A present key holding null is rejected, while an absent key takes the default
                // value below.
                _enabled = savedStateHandle.get<Boolean>(enabledKey)
                if(_enabled == null) {
                    val messageShift = (MessageSeed.getSeedInt() xor 0x37d7).toShort().toInt()
                    val messageOffset = (MessageSeed.getSeedInt() xor 0x3448).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageIndex = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val mapper = GlyphMapper.of(code)
                        messageCodes[messageIndex] = mapper.fromOrdinal((messageShift + messageIndex) + mapper.toOrdinal(code) - messageOffset)
                        messageIndex++
                    }
                    // The error message text is derived by the same kind of per-character loop as
                    // the keys.
                    throw IllegalArgumentException(String(messageCodes, 0, messageIndex))
                }
            } else {
                _enabled = true
            }
            // 0xffffc33a.toInt() is a negative Int. After the xor, toShort keeps only the low 16
            // bits.
            val positionShift = (OffsetSeed.getSeedInt() xor 0xffffc33a.toInt()).toShort().toInt()
            val positionCodes = IntArray("".length)
            val positionReader = CodePointReader("")
            var positionIndex = 0
            while (positionReader.hasNext()) {
                val code = positionReader.next()
                val mapper = GlyphMapper.of(code)
                // Here the shift is counted twice per character, in addition to the index.
                positionCodes[positionIndex] = mapper.fromOrdinal(mapper.toOrdinal(code) - (positionShift + positionShift + positionIndex))
                positionIndex++
            }
            val positionKey = String(positionCodes, 0, positionIndex)
            val _position: Int?
            if(savedStateHandle.contains(positionKey)) {
                _position = savedStateHandle.get<Int>(positionKey)
                if(_position == null) {
                    val messageShift = (MessageSeed.getSeedInt() xor 0x4283).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageIndex = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val mapper = GlyphMapper.of(code)
                        // In this message loop the shift is counted three times per character, in
                        // addition to the index.
                        messageCodes[messageIndex] = mapper.fromOrdinal(mapper.toOrdinal(code) - (messageShift + messageShift + messageShift + messageIndex))
                        messageIndex++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageIndex))
                }
            } else {
                _position = DefaultValues.position
            }
            // Both locals are non-null at this point, because each null read threw above.
            return ScreenArgs50(_enabled,_position)
        }
    }
}
