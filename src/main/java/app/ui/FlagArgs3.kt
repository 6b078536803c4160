package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Generated
data class FlagArgs3(
    val flagA: Boolean = true,
    public val flagB: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringDecoderC.decodeString("", (SeedRandom.nextInt() xor -7471).toShort(), (SeedRandom.nextInt() xor -28137).toShort()), this.flagA)
        result.putBoolean(StringDecoderA.decodeKeyA("", (SeedRandom.nextInt() xor -19074).toShort(), (SeedRandom.nextInt() xor -10746).toShort()), this.flagB)
        result.putInt(StringDecoder3.decodeKey("", (SeedProvider.nextInt() xor 8159).toShort()), this.count)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder4.decodeKey("", (SeedSource2.nextInt() xor 7524).toShort())] = this.flagA
        // The key is decoded inline, one code point at a time
        val flagBSeed = (SeedProvider.nextInt() xor 25462).toShort().toInt()
        val flagBStep = (SeedProvider.nextInt() xor 15033).toShort().toInt()
        val flagBCodes = IntArray("".length)
        val flagBReader = EncodedStringReader("")
        var flagBLength = 0
        while (flagBReader.hasNext()) {
            val encoded = flagBReader.next()
            val codec = CharCodec.of(encoded)
            flagBCodes[flagBLength] = codec.encode(codec.decode(encoded) - (flagBLength * flagBStep xor flagBSeed))
            flagBLength++
        }
        result[String(flagBCodes, 0, flagBLength)] = this.flagB
        // The key is decoded inline, one code point at a time
        val countSeed = (SeedRandom.nextInt() xor -12034).toShort().toInt()
        val countCodes = IntArray("".length)
        val countReader = EncodedStringReader("")
        var countLength = 0
        while (countReader.hasNext()) {
            val encoded = countReader.next()
            val codec = CharCodec.of(encoded)
            countCodes[countLength] = codec.encode(codec.decode(encoded) + (countSeed xor countLength))
            countLength++
        }
        result[String(countCodes, 0, countLength)] = this.count
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder16.decodeKey("", (RandomSource.nextInt3() xor 26039).toShort()))
            append(flagA)
            append(StringDecoder10.decodeKey("", (SeedSource2.nextInt() xor 11209).toShort()))
            append(flagB)
            // The label is decoded inline, one code point at a time
            val labelSeed = (SeedProviderB.nextInt() xor 19151).toShort().toInt()
            val labelCodes = IntArray("".length)
            val labelReader = EncodedStringReader("")
            var labelLength = 0
            while (labelReader.hasNext()) {
                val encoded = labelReader.next()
                val codec = CharCodec.of(encoded)
                labelCodes[labelLength] = codec.encode(codec.decode(encoded) - (labelSeed xor labelLength))
                labelLength++
            }
            append(String(labelCodes, 0, labelLength))
            append(count)
            append(StringDecoder7.decodeKey("", (SeedSource3.nextInt() xor 8756).toShort(), (SeedSource3.nextInt() xor 18902).toShort()))
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlagArgs3 {
            bundle.classLoader = FlagArgs3::class.java.classLoader
            // The key is decoded inline, one code point at a time
            val flagASeed = (SeedProvider5.nextInt() xor 17362).toShort().toInt()
            val flagACodes = IntArray("".length)
            val flagAReader = EncodedStringReader("")
            var flagALength = 0
            while (flagAReader.hasNext()) {
                val encoded = flagAReader.next()
                val codec = CharCodec.of(encoded)
                flagACodes[flagALength] = codec.encode(codec.decode(encoded) - (flagALength xor flagASeed))
                flagALength++
            }
            val flagAKey = String(flagACodes, 0, flagALength)
            val __flagA : Boolean
            if (bundle.containsKey(flagAKey)) {
                __flagA = bundle.getBoolean(flagAKey)
            } else {
                __flagA = true
            }
            val flagBKey = StringDecoder7.decodeKey("", (SeedSource2.nextInt() xor 30933).toShort(), (SeedSource2.nextInt() xor 389).toShort())
            val __flagB : Boolean
            if (bundle.containsKey(flagBKey)) {
                __flagB = bundle.getBoolean(flagBKey)
            } else {
                __flagB = true
            }
            val countKey = StringDecoderB.decodeKey("", (SeedSource2.nextInt() xor 28961).toShort())
            val __count : Int
            if (bundle.containsKey(countKey)) {
                __count = bundle.getInt(countKey)
            } else {
                __count = DefaultValues.defaultCount
            }
            return FlagArgs3(
                flagA = __flagA,
                flagB = __flagB,
                count = __count
            )
        }

        /**
         * @throws IllegalArgumentException if a stored argument's value is null
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlagArgs3 {
            // The key is decoded inline, one code point at a time
            val flagASeed = (SeedSource2.nextInt() xor 1920).toShort().toInt()
            val flagACodes = IntArray("".length)
            val flagAReader = EncodedStringReader("")
            var flagALength = 0
            while (flagAReader.hasNext()) {
                val encoded = flagAReader.next()
                val codec = CharCodec.of(encoded)
                val decoded = codec.decode(encoded)
                val keyShift = KeyTable.keys[flagALength % KeyTable.keys.size].toInt()
                flagACodes[flagALength] = codec.encode((keyShift xor (flagASeed + flagASeed + flagALength)) + decoded)
                flagALength++
            }
            val flagAKey = String(flagACodes, 0, flagALength)
            val __flagA : Boolean?
            if (savedStateHandle.contains(flagAKey)) {
                __flagA = savedStateHandle[flagAKey]
                if (__flagA == null) {
                    throw IllegalArgumentException(StringDecoder15.decodeString("", (SeedRandom.nextInt() xor -13404).toShort()))
                }
            } else {
                __flagA = true
            }
            // The key is decoded inline, one code point at a time
            val flagBSeed = (SeedProvider5.nextInt() xor 26723).toShort().toInt()
            val flagBStep = (SeedProvider5.nextInt() xor 24554).toShort().toInt()
            val flagBCodes = IntArray("".length)
            val flagBReader = EncodedStringReader("")
            var flagBLength = 0
            while (flagBReader.hasNext()) {
                val encoded = flagBReader.next()
                val codec = CharCodec.of(encoded)
                val decoded = codec.decode(encoded)
                val keyShift = KeyTable.keys[flagBLength % KeyTable.keys.size].toInt()
                flagBCodes[flagBLength] = codec.encode((keyShift xor (flagBSeed + flagBSeed + flagBLength * flagBStep)) + decoded)
                flagBLength++
            }
            val flagBKey = String(flagBCodes, 0, flagBLength)
            val __flagB : Boolean?
            if (savedStateHandle.contains(flagBKey)) {
                __flagB = savedStateHandle[flagBKey]
                if (__flagB == null) {
                    throw IllegalArgumentException(StringDecoder12.decodeString("", (SeedProvider.nextInt() xor 14678).toShort(), (SeedProvider.nextInt() xor 17887).toShort()))
                }
            } else {
                __flagB = true
            }
            val countKey = StringDecoder5.decodeKey("", (SeedSource2.nextInt() xor 31817).toShort())
            val __count : Int?
            if (savedStateHandle.contains(countKey)) {
                __count = savedStateHandle[countKey]
                if (__count == null) {
                    // The message is decoded inline, one code point at a time
                    val messageSeed = (RandomSource.nextInt3() xor 7521).toShort().toInt()
                    val messageStep = (RandomSource.nextInt3() xor 19969).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = EncodedStringReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val encoded = messageReader.next()
                        val codec = CharCodec.of(encoded)
                        val decoded = codec.decode(encoded)
                        val keyShift = KeyTable.keys[messageLength % KeyTable.keys.size].toInt()
                        messageCodes[messageLength] = codec.encode(decoded - ((messageLength * messageStep + messageSeed) xor keyShift))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __count = DefaultValues.defaultCount
            }
            return FlagArgs3(
                flagA = __flagA,
                flagB = __flagB,
                count = __count
            )
        }
    }
}
