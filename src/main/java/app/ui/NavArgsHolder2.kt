/*
 * Holds two boolean navigation arguments and one int navigation argument, and moves them between
 * this value type, a Bundle and a SavedStateHandle. Each writer (toBundle, toSavedStateHandle) and
 * each reader (fromBundle, fromSavedStateHandle) builds its key strings at call time. It does this
 * either by shifting code points by seed-derived offsets or by calling a separate decode helper. A
 * reader therefore finds a value only when its key construction yields the same string the writer
 * used. Readers start from the constructor defaults and overwrite only the entries whose keys are
 * present. The componentN, copy, equals and hashCode members give the class data-class-style
 * behaviour by hand.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the starting values both readers use, so an absent key and a
 * default-constructed instance agree.
 */
class NavArgsHolder2(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT,
    val other: Boolean = true,
) : NavArgs {
    /**
     * component1 to component3 follow constructor order, so destructuring gives (flag, count,
     * other).
     */
    operator fun component1(): Boolean = flag

    operator fun component2(): Int = count

    operator fun component3(): Boolean = other

    /**
     * Each parameter defaults to the current value, so copy(count = 5) keeps flag and other and
     * replaces only count.
     */
    fun copy(
        flag: Boolean = this.flag,
        count: Int = this.count,
        other: Boolean = this.other,
    ): NavArgsHolder2 {
        return NavArgsHolder2(flag, count, other)
    }

    /**
     * Instances are equal only when flag, count and other all match, which keeps equals consistent
     * with hashCode.
     */
    override fun equals(o: Any?): Boolean {
        var result = true
        if (this === o) return true
        if (o !is NavArgsHolder2) return false
        if (flag != o.flag) return false
        if (count != o.count) return false
        if (other != o.other) return false
        return result
    }

    /**
     * Folds the properties in constructor order with multiplier 31. With Boolean hashes 1231 for
     * true and 1237 for false, (true, 3, false) gives (1231*31 + 3)*31 + 1237 = 1184321.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = result * 31 + count.hashCode()
        result = result * 31 + other.hashCode()
        return result
    }

    /**
     * The result is prefix, flag, countLabel, count, otherLabel, other, suffix in that order, and
     * each label comes from a different routine and seed source.
     */
    override fun toString(): String {
        val prefix = StringDecoder2.decodeValue("", (HashConstants.getHash() xor 0x5f1d).toShort())

        // Label placed before the count, decoded against the key table
        val countSeed = (MersenneTwister.nextInt() xor 0x3b1e).toShort()
        // The array is sized by the char count, which is never smaller than the code point count,
        // so every code point fits. Only the first countLength slots go into the String.
        val countCodes = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = CharCodec.of(codePoint)
            countCodes[countLength] = codec.encode(
                codec.decode(codePoint) - (KeyTable.keys[countLength % KeyTable.keys.size].toInt() xor (countSeed + countLength))
            )
            countLength++
        }
        val countLabel = String(countCodes, 0, countLength)

        val otherLabel = HeightInputHandler.decodeInput(
            "",
            (MersenneTwister.nextInt() xor 0x1f5c).toShort(),
            (MersenneTwister.nextInt() xor 0x5a15).toShort()
        )

        // toShort keeps only the low 16 bits of each XOR result before it is used as mask or step.
        val suffixMask = (StateSeed.nextSeed() xor 0x734a).toShort()
        val suffixStep = (StateSeed.nextSeed() xor 0x18bb).toShort()
        val suffixCodes = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = CharCodec.of(codePoint)
            suffixCodes[suffixLength] = codec.encode(
                ((suffixLength * suffixStep) xor suffixMask.toInt()) + codec.decode(codePoint)
            )
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)

        return prefix + flag + countLabel + count + otherLabel + other + suffix
    }

    /**
     * Writes the three values into a new Bundle, which fromBundle can read back.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()

        val flagSeed = (PcgRandom.getSeedInt() xor 0x484c).toShort()
        val flagCodes = IntArray("".length)
        val flagIterator = CodePointIterator("")
        var flagLength = 0
        while (flagIterator.hasNext()) {
            val codePoint = flagIterator.next()
            val codec = CharCodec.of(codePoint)
            // The offset is three times the seed plus the index, so with seed 2 the code point at
            // index 1 moves up by 7.
            flagCodes[flagLength] = codec.encode(flagSeed + flagSeed + flagSeed + flagLength + codec.decode(codePoint))
            flagLength++
        }
        bundle.putBoolean(String(flagCodes, 0, flagLength), flag)

        val countSeed = (HashConstants.getHash() xor 0x4ce9).toShort()
        val countCodes = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = CharCodec.of(codePoint)
            // The shift is seed plus index, so with seed 5 index 0 moves by 5 and index 1 by 6.
            countCodes[countLength] = codec.encode(countSeed + countLength + codec.decode(codePoint))
            countLength++
        }
        bundle.putInt(String(countCodes, 0, countLength), count)

        // The key for other comes from a separate decode helper rather than an inline loop.
        bundle.putBoolean(PairSensorScreens.decodeMessage("", (PcgRandom.getSeedInt() xor 0x40b0).toShort()), other)
        return bundle
    }

    /**
     * Stores the same three values under keys built with different seeds and formulas than
     * toBundle's, so the two containers are not read through each other's methods.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()

        val flagSeed = (SeededRandom2.nextSecureInt() xor 0x308d).toShort()
        savedStateHandle[ActivityDetailHandler.encodeKey("", flagSeed, (SeededRandom2.nextSecureInt() xor 0x6954).toShort())] = flag

        val countSeed = (SeededRandom2.nextSecureInt() xor 0x587d).toShort()
        val countCodes = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = CharCodec.of(codePoint)
            // The shift is twice the seed plus the index, so with seed 3 index 2 moves up by 8.
            countCodes[countLength] = codec.encode(countSeed + countSeed + countLength + codec.decode(codePoint))
            countLength++
        }
        savedStateHandle[String(countCodes, 0, countLength)] = count

        val otherSeed = (RandomSource.nextInt3() xor 0x48b2).toShort()
        val otherOffset = (RandomSource.nextInt3() xor 0x45de).toShort()
        val otherCodes = IntArray("".length)
        val otherIterator = CodePointIterator("")
        var otherLength = 0
        while (otherIterator.hasNext()) {
            val codePoint = otherIterator.next()
            val codec = CharCodec.of(codePoint)
            // Each code point moves up by seed + offset + index, and seed and offset are separate
            // draws from RandomSource.
            otherCodes[otherLength] = codec.encode(otherSeed + otherLength + codec.decode(codePoint) + otherOffset)
            otherLength++
        }
        savedStateHandle[String(otherCodes, 0, otherLength)] = other
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavArgsHolder2 {
            var flag = true
            var count = ResourceIds97.DEFAULT_COUNT
            var other = true
            // Setting the class loader lets the Bundle unparcel its contents with this class's
            // loader before any lookup.
            bundle.setClassLoader(NavArgsHolder2::class.java.getClassLoader())

            // Argument keys are stored encoded and decoded at run time
            val flagSeed = (SeededRandom2.nextSecureInt() xor 0x26ec).toShort()
            val flagStep = (SeededRandom2.nextSecureInt() xor 0x4c27).toShort()
            val flagCodes = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagLength = 0
            while (flagIterator.hasNext()) {
                val codePoint = flagIterator.next()
                val codec = CharCodec.of(codePoint)
                flagCodes[flagLength] = codec.encode(
                    (KeyTable.keys[flagLength % KeyTable.keys.size].toInt() xor (flagSeed + flagSeed + flagLength * flagStep)) +
                        codec.decode(codePoint)
                )
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            // getBoolean returns false for a missing key, so without this guard an absent entry
            // would silently replace the default true.
            if (bundle.containsKey(flagKey)) {
                flag = bundle.getBoolean(flagKey)
            }

            val countKey = CountryOfResidenceScreen.decodeShort(
                "",
                (SeedSupplier.nextSeed() xor 0x77d).toShort(),
                (SeedSupplier.nextSeed() xor 0x54).toShort()
            )
            // getInt returns 0 for a missing key, so the guard keeps DEFAULT_COUNT instead.
            if (bundle.containsKey(countKey)) {
                count = bundle.getInt(countKey)
            }

            val otherSeed = (MersenneTwister.nextInt() xor 0x1e26).toShort()
            val otherCodes = IntArray("".length)
            val otherIterator = CodePointIterator("")
            var otherLength = 0
            while (otherIterator.hasNext()) {
                val codePoint = otherIterator.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts seed plus index, so with seed 4 index 1 moves down by 5.
                otherCodes[otherLength] = codec.encode(codec.decode(codePoint) - (otherSeed + otherLength))
                otherLength++
            }
            val otherKey = String(otherCodes, 0, otherLength)
            if (bundle.containsKey(otherKey)) {
                other = bundle.getBoolean(otherKey)
            }
            return NavArgsHolder2(flag, count, other)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgsHolder2 {
            var flagValue = true
            var countValue = ResourceIds97.DEFAULT_COUNT
            var otherValue = true

            val flagSeed = (StateSeed.nextSeed() xor 0x45e4).toShort()
            val flagOffset = (StateSeed.nextSeed() xor 0x323b).toShort()
            val flagCodes = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagLength = 0
            while (flagIterator.hasNext()) {
                val codePoint = flagIterator.next()
                val codec = CharCodec.of(codePoint)
                // The result is code point minus (seed + index) plus offset, so with seed 6 and
                // offset 10 index 0 rises by 4.
                flagCodes[flagLength] = codec.encode(codec.decode(codePoint) - (flagSeed + flagLength) + flagOffset)
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            if (savedStateHandle.contains(flagKey)) {
                val localFlag = savedStateHandle.get<Boolean>(flagKey)
                if (localFlag == null) {
                    // The error message text is built only on the null path, so a well-formed
                    // handle never runs this loop.
                    val messageSeed = (MessageSeed.nextSeed() xor 0xffffb96c.toInt()).toShort()
                    val messageOffset = (MessageSeed.nextSeed() xor 0xfffffb4e.toInt()).toShort()
                    val messageCodes = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNext()) {
                        val codePoint = messageIterator.next()
                        val codec = CharCodec.of(codePoint)
                        messageCodes[messageLength] = codec.encode(
                            messageSeed + messageLength + codec.decode(codePoint) - messageOffset
                        )
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                flagValue = localFlag
            }

            // The key for count comes from a separate decode helper.
            val countKey = BoundServiceConnection.decode("", (SeededRandom2.nextSecureInt() xor 0x660c).toShort())
            if (savedStateHandle.contains(countKey)) {
                val localCount = savedStateHandle.get<Int>(countKey)
                if (localCount == null) {
                    val messageSeed = (HashConstants.getHash() xor 0x2ede).toShort()
                    val messageCodes = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNext()) {
                        val codePoint = messageIterator.next()
                        val codec = CharCodec.of(codePoint)
                        messageCodes[messageLength] = codec.encode(
                            codec.decode(codePoint) - (messageSeed + messageSeed + messageSeed + messageLength)
                        )
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                countValue = localCount
            }

            val otherKey = ArgKeyDecoder.decode(
                "",
                (StateSeed.nextSeed() xor 0x453c).toShort(),
                (StateSeed.nextSeed() xor 0x4a8e).toShort()
            )
            if (savedStateHandle.contains(otherKey)) {
                val localOther = savedStateHandle.get<Boolean>(otherKey)
                // Same null rule as above in Elvis form: a stored null throws, and a stored
                // Boolean replaces the default.
                otherValue = localOther ?: throw IllegalArgumentException(
                    PhotoPickerScreen.decodeString("", (MersenneTwister.nextInt() xor 0x3554).toShort())
                )
            }
            // Each value is either its default or the non-null stored entry.
            return NavArgsHolder2(flagValue, countValue, otherValue)
        }
    }
}
