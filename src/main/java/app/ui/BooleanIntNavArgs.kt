/*
 * Carries a boolean and an int navigation argument and converts them to and from a Bundle and a
 * SavedStateHandle. Every writer and reader builds its key strings at call time from seed values,
 * so a stored value can be read back only when the reading side derives the same key as the
 * writing side. Absent keys fall back to the constructor defaults, true and
 * ResourceIds97.defaultCount. In fromSavedStateHandle, a key that is present but holds null throws
 * IllegalArgumentException with a decoded message.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and texts are decoded at run time.
data class BooleanIntNavArgs(val flag: Boolean = true, val count: Int = ResourceIds97.defaultCount) :
    NavArgs {
    /**
     * Writes flag and count under keys decoded at call time; fromBundle must derive identical key
     * strings to read these entries back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // toShort().toInt() keeps only the low 16 bits and sign-extends them, so the base always
        // lies in -32768..32767; for example 0x12345 becomes 0x2345.
        val flagKeyBase = (SeedSource.nextInt() xor 0x6b30).toShort().toInt()
        val flagKeySeed = SeedSource.nextInt()
        val flagKeyStep = (flagKeySeed xor 0x5203).toShort().toInt()
        // The array is sized by the source's char count, and the String built below takes only the
        // first flagKeyLength entries that the loop filled.
        val flagKeyCodes = IntArray("".length)
        val flagKeyReader = CodePointReader("")
        var flagKeyLength = 0
        while (flagKeyReader.hasNext()) {
            val codePoint = flagKeyReader.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point is turned into an offset, moved by (index * step) xor base, and
            // turned back; with step 3 and base 5, index 2 moves by 6 xor 5 = 3.
            flagKeyCodes[flagKeyLength] = shifter.fromOffset(((flagKeyLength * flagKeyStep) xor flagKeyBase) + shifter.toOffset(codePoint))
            flagKeyLength++
        }
        result.putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)
        // Count goes under a second key built by a separate decoder whose seed is truncated to a
        // Short.
        result.putInt(StatusDetailHandler.decodeKey("", (HashConstants.getSeedKey() xor 0x21e4).toShort()), count)
        return result
    }

    /**
     * Stores the same two values with set, under keys built by two other decoders that each take
     * two Short seeds.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val flagKeySeed = SeedState.nextInt()
        result.set(ParcelUtils.decode("", (flagKeySeed xor 0x1b78).toShort(), (SeedState.nextInt() xor 0x1574).toShort()), flag)
        val countKeySeed = SeedHolder.seedKey()
        val countKeyMask = SeedHolder.seedKey()
        result.set(KeyTextDecoder.decode("", (countKeySeed xor 0x4625).toShort(), (countKeyMask xor 0x613e).toShort()), count)
        return result
    }

    /**
     * Builds decoded text, flag, decoded text, count, decoded text, in that order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstBase = (RandomSource.nextInt() xor -32275).toShort().toInt()
        val firstOffset = (RandomSource.nextInt() xor -9653).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val shifter = CharShifter.of(codePoint)
            // The shift is base + index - offset; with base 10 and offset 4, index 1 moves by 7.
            firstCodes[firstLength] = shifter.fromOffset(firstBase + firstLength + shifter.toOffset(codePoint) - firstOffset)
            firstLength++
        }
        builder.append(String(firstCodes, 0, firstLength)).append(flag)
        val secondBase = (SeedRandom.nextInt() xor 0x3c27).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val shifter = CharShifter.of(codePoint)
            // Subtracts twice the base plus the index; with base 5, index 2 moves back by 12.
            secondCodes[secondLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (secondBase + secondBase + secondLength))
            secondLength++
        }
        builder.append(String(secondCodes, 0, secondLength)).append(count)
        val thirdBase = (SecureSeed.nextInt() xor 0x236c).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdReader = CodePointReader("")
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val shifter = CharShifter.of(codePoint)
            // Subtracts three times the base plus the index.
            thirdCodes[thirdLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (thirdBase + thirdBase + thirdBase + thirdLength))
            thirdLength++
        }
        return builder.append(String(thirdCodes, 0, thirdLength)).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BooleanIntNavArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(BooleanIntNavArgs::class.java.classLoader)
            val flagKeySeed = SeedProvider.next()
            val flagKey = ActivityGroupedItem.decode("", (flagKeySeed xor 0x260e).toShort())
            // containsKey tells an absent key from a stored false, so only a missing entry takes
            // the true default.
            val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true
            val countKey = RecentItem.decode1("", (SecureSeed.nextInt() xor 0xb60).toShort(), (SecureSeed.nextInt() xor 0x2f97).toShort())
            // getInt yields 0 for a missing key, so the containsKey check is what lets the default
            // apply.
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else ResourceIds97.defaultCount
            return BooleanIntNavArgs(flag = flag, count = count)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BooleanIntNavArgs {
            val flagKeySeed = SeedRandom.nextInt()
            val flagKeyMask = SeedRandom.nextInt()
            val flagKey = ReadingItem.decode0("", (flagKeySeed xor 0x25d9).toShort(), (flagKeyMask xor 0x7f8f).toShort())
            // A present key holding null goes to the throwing branch below; an absent key gives
            // true.
            val flag: Boolean = if (savedStateHandle.contains(flagKey)) {
                savedStateHandle.get<Boolean>(flagKey) ?: run {
                    val messageBase = (SeedProvider.next() xor 0x4be5).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val shifter = CharShifter.of(codePoint)
                        // Table entries repeat by index modulo table size; with four entries,
                        // index 5 uses entry 1, and it is xored with twice the base plus the
                        // index.
                        val tableValue = ShiftTable.values[messageLength % ShiftTable.values.size].toInt()
                        val mask = tableValue xor (messageBase + messageBase + messageLength)
                        messageCodes[messageLength] = shifter.fromOffset(mask + shifter.toOffset(codePoint))
                        messageLength++
                    }
                    // The decoded message text becomes the exception message.
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else true
            val countKeyBase = (SeedProvider.next() xor 0x53f).toShort().toInt()
            val countKeyCodes = IntArray("".length)
            val countKeyReader = CodePointReader("")
            var countKeyLength = 0
            while (countKeyReader.hasNext()) {
                val codePoint = countKeyReader.next()
                val shifter = CharShifter.of(codePoint)
                val tableValue = ShiftTable.values[countKeyLength % ShiftTable.values.size].toInt()
                val step = countKeyBase + countKeyLength
                // Subtracts the table entry xored with base + index from each offset.
                countKeyCodes[countKeyLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (tableValue xor step))
                countKeyLength++
            }
            val countKey = String(countKeyCodes, 0, countKeyLength)
            val count: Int = if (savedStateHandle.contains(countKey)) {
                // Kotlin's infix xor binds looser than +, so the seed below is xored with 0x318e +
                // messageSeed, which is 0x318e here.
                val messageSeed = 0
                savedStateHandle.get<Int>(countKey) ?: throw IllegalArgumentException(
                    MainScreenBindings.decode("", (SecureSeed.nextInt() xor 0x318e + messageSeed).toShort(), (SecureSeed.nextInt() xor 0x776f).toShort())
                )
            } else ResourceIds97.defaultCount
            return BooleanIntNavArgs(flag = flag, count = count)
        }
    }
}
