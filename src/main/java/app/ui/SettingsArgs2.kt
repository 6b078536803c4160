package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Decodes an obfuscated string code point by code point; the transform maps each input code point to the output one.
private inline fun decodeChars(text: String, transform: (codec: FieldCodec, code: Int, index: Int) -> Int): String {
    val cursor = CharCursor(text)
    // The buffer has one slot per char of the input, and index counts the slots the loop fills, so
    // only that filled prefix becomes the result.
    val out = IntArray(text.length)
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = FieldCodec.forChar(code)
        // The codec is picked per input code, and the transform also receives the position, so
        // equal input codes at different positions can map to different outputs.
        out[index] = transform(codec, code, index)
        index++
    }
    // String(IntArray, offset, count) treats each slot as a code point and throws
    // IllegalArgumentException if a transform returned a value outside the valid code point range.
    return String(out, 0, index)
}

/**
 * Holds three navigation arguments with constructor defaults of true, ResourceIds97.defaultCount
 * and true; the same defaults are reused in fromBundle and fromSavedStateHandle when a key is
 * absent.
 */
@GeneratedMarker
data class SettingsArgs2(
    val flagA: Boolean = true,
    val count: Int = ResourceIds97.defaultCount,
    val flagB: Boolean = true,
) : NavArgs {
    /**
     * Each key is computed again on every call, and fromBundle must compute the same keys;
     * otherwise containsKey fails there and the value silently falls back to its default.
     */
    fun toBundle(): Bundle = Bundle().apply {
        // toShort keeps the low 16 bits and toInt sign-extends them, so a value of 0x00018000
        // becomes -32768.
        val flagAKeySeed = (PcgRandom.getSeedInt() xor 0x0C0A).toShort().toInt()
        putBoolean(
            decodeChars("") { codec, code, idx -> codec.encode(codec.decode(code) - (flagAKeySeed xor idx)) },
            flagA
        )
        putInt(
            KeyDecoder.decode(
                "",
                (SeedProvider5.nextInt() xor 0x625A).toShort(),
                (SeedProvider5.nextInt() xor 0x3700).toShort(),
            ),
            count)
        val flagBKeySeed = (SeedProvider5.nextInt() xor 0x5B7E).toShort().toInt()
        putBoolean(
            decodeChars("") { codec, code, idx ->
                val decoded = codec.decode(code)
                // The seed is added twice, plus the position: with seed 3, index 2 and decoded
                // value 10, the codec encodes 18.
                codec.encode(flagBKeySeed + flagBKeySeed + idx + decoded)
            },
            flagB)
    }

    /**
     * Mirrors toBundle but stores through the handle's set operator; fromSavedStateHandle reads
     * these entries back by key.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also { handle ->
        val flagABase = (MaskSource.nextInt() xor 0x40FB).toShort().toInt()
        val flagAOffset = (MaskSource.nextInt() xor 0x7BC8).toShort().toInt()
        handle[decodeChars("") { codec, code, idx ->
            val decoded = codec.decode(code)
            codec.encode(flagABase + idx + decoded + flagAOffset)
        }] = flagA
        val countSeed = (PcgRandom.getSeedInt() xor 0x365B).toShort().toInt()
        handle[decodeChars("") { codec, code, idx ->
            val decoded = codec.decode(code)
            // The modulo cycles through the table, so with four keys index 5 uses keys[1].
            val key = KeyTable.keys[idx % KeyTable.keys.size].toInt()
            codec.encode((key xor (countSeed + countSeed + idx)) + decoded)
        }] = count
        // Unlike the other two entries, the flagB key is built by LabelDecoder from a single seed.
        handle[LabelDecoder.decode("", (SeedRandom.nextInt() xor 0xFFFFD645.toInt()).toShort())] = flagB
    }

    /**
     * Compares the same three fields that hashCode combines, so equal instances always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsArgs2) return false
        if (flagA != other.flagA) return false
        if (count != other.count) return false
        if (flagB != other.flagB) return false
        return true
    }

    override fun hashCode(): Int {
        var result = flagA.hashCode()
        // Boolean.hashCode is 1231 for true, so for (true, 5, true) this step gives 31*1231+5 =
        // 38166 and the next gives 1184377.
        result = 31 * result + count
        result = 31 * result + flagB.hashCode()
        return result
    }

    /**
     * Joins head, flagA, a separator, count, a separator, flagB and tail, with every text piece
     * decoded again on each call.
     */
    override fun toString(): String {
        val headBase = (RandomSource.nextInt3() xor 0x080A).toShort().toInt()
        val headStep = (RandomSource.nextInt3() xor 0x1635).toShort().toInt()
        val head = decodeChars("") { codec, code, idx ->
            val decoded = codec.decode(code)
            val key = KeyTable.keys[idx % KeyTable.keys.size].toInt()
            codec.encode((key xor (headBase + headBase + idx * headStep)) + decoded)
        }
        val builder = StringBuilder().append(head).append(flagA)
            .append(TextDecoder.decode(
                "",
                (SaltSource.nextInt() xor 0x1AB8).toShort(),
                (SaltSource.nextInt() xor 0x5F70).toShort(),
            ))
            .append(count)
            .append(ComposeHelpers.decryptString("", (OffsetSource.nextInt() xor 0x1576).toShort()))
            .append(flagB)
        val tailBase = (SeedRandom.nextInt() xor 0xFFFFAD21.toInt()).toShort().toInt()
        val tailStep = (SeedRandom.nextInt() xor 0xFFFFB28D.toInt()).toShort().toInt()
        val tail = decodeChars("") { codec, code, idx ->
            val decoded = codec.decode(code)
            val key = KeyTable.keys[idx % KeyTable.keys.size].toInt()
            codec.encode(decoded - (key xor (idx * tailStep + tailBase)))
        }
        return builder.append(tail).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsArgs2 {
            // Sets this class's loader on the bundle before any read, so that any unparceling of
            // the bundle uses it.
            bundle.classLoader = SettingsArgs2::class.java.classLoader
            val __flagA = ComposeHelpers.decryptString(
                "",
                (RandomSource.nextInt3() xor 0x6521).toShort(),
            )
            // A missing key yields true, the same as the constructor default.
            val flagA = if (bundle.containsKey(__flagA)) {
                bundle.getBoolean(__flagA)
            } else {
                true
            }
            val __count = DefaultValues.decryptString(
                "",
                (OffsetSource.nextInt() xor 0x7A4C).toShort(),
                (OffsetSource.nextInt() xor 0x3AE2).toShort(),
            )
            val count = if (bundle.containsKey(__count)) {
                bundle.getInt(__count)
            } else {
                // An absent key falls back to the same default count as the constructor.
                ResourceIds97.defaultCount
            }
            val flagBBase = (MaskSource.nextInt() xor 0x1476).toShort().toInt()
            val flagBOffset = (MaskSource.nextInt() xor 0x1D64).toShort().toInt()
            // The flagB key is computed per character: each decoded value has the seed plus its
            // position subtracted and a second seed added.
            val __flagB = decodeChars("") { codec, code, idx ->
                codec.encode(codec.decode(code) - (flagBBase + idx) + flagBOffset)
            }
            val flagB = if (bundle.containsKey(__flagB)) {
                bundle.getBoolean(__flagB)
            } else {
                true
            }
            return SettingsArgs2(
                        flagA = flagA,
                        count = count,
                        flagB = flagB,
                    )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsArgs2 {
            // A missing key gives the default, but a key that is present with a null value throws
            // IllegalArgumentException; fromBundle has no such check.
            val flagAKey = NameDecoder.decode("", (PcgRandom.getSeedInt() xor 0x1105).toShort())
            val savedSearchQuery: Boolean?
            if (savedStateHandle.contains(flagAKey)) {
                // savedSearchQuery holds the flagA value despite its name.
                savedSearchQuery = savedStateHandle.get<Boolean>(flagAKey)
                if (savedSearchQuery == null) {
                    throw IllegalArgumentException(
                        MessageDecoder.decode("", (SaltSource.nextInt() xor 0x6995).toShort())
                    )
                }
            } else {
                savedSearchQuery = true
            }
            val countKey = ArgDecoder.decode(
                "",
                (ShiftSource.nextInt() xor 0x3403).toShort(),
                (ShiftSource.nextInt() xor 0x2540).toShort(),
            )
            val sortById = if (savedStateHandle.contains(countKey)) {
                // sortById holds the count value; the elvis operator throws when the key maps to
                // null.
                savedStateHandle.get<Int>(countKey) ?: throw IllegalArgumentException(
                    ErrorDecoder.decode("", (SeedProvider5.nextInt() xor 0x1C04).toShort())
                )
            } else {
                ResourceIds97.defaultCount
            }
            val flagBKey = TokenDecoder.decode("", (PcgRandom.getSeedInt() xor 0x270B).toShort())
            val flagB: Boolean?
            if (savedStateHandle.contains(flagBKey)) {
                flagB = savedStateHandle.get<Boolean>(flagBKey)
                if (flagB == null) {
                    // The message seed is drawn only on this failing path, so a successful read
                    // never consumes it.
                    val messageSeed = (OffsetSource.nextInt() xor 0x67B6).toShort().toInt()
                    throw IllegalArgumentException(
                        decodeChars("") { codec, code, idx -> codec.encode(messageSeed + idx + codec.decode(code)) }
                    )
                }
            } else {
                flagB = true
            }
            // Arguments are positional here, in the order flagA, count, flagB.
            return SettingsArgs2(savedSearchQuery, sortById, flagB)
        }
    }
}
