/*
 * Carries three navigation arguments, two Boolean flags defaulting to true and a page count
 * defaulting to ResourceIds97.defaultPageCount, and copies them into and out of a Bundle or a
 * SavedStateHandle. Each key and message is built at runtime by a loop that walks a StringCursor,
 * shifts each code through FieldCodec by an offset from a seed value and the position, and joins
 * the results as code points. Writers and readers use different seed sources and formulas, so a
 * value survives a round trip only when both sides produce the same key. On read, an absent key
 * gives the constructor default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and messages are decoded at runtime.
data class PageArgs4(val enabled: Boolean = true, val pageCount: Int = ResourceIds97.defaultPageCount, val visible: Boolean = true) : NavArgs {
    /**
     * Writes all three properties into a fresh Bundle with one typed put per key, so a reader must
     * fetch enabled and visible as Boolean and pageCount as Int.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(PairSensorScreens.decode("", (SeedHolder.seedKey() xor 0x721c).toShort()), enabled)
        bundle.putInt(ActivityDetailHandler.decode("", (PcgRandom.getSeedInt() xor 0x7a9).toShort(), (PcgRandom.getSeedInt() xor 0x18f0).toShort()), pageCount)
        // toShort keeps only the low 16 bits of the seed mix, and Kotlin widens the Short back to
        // Int in the sum below, so a low half of 0x8000 enters the sum as -32768.
        val s = (SeedHolder.seedKey() xor 0x3cdb).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val charAt = cursor.next()
            val keyProvider = FieldCodec.of(charAt)
            val encryptedChar = keyProvider.codeOf(charAt)
            // Adding the position index to the offset makes the same source character map to
            // different codes at different positions.
            chars[index] = keyProvider.charOf(s + s + index + encryptedChar)
            index++
        }
        // Only the first index entries of the array are used, and they are read as Unicode code
        // points.
        bundle.putBoolean(String(chars, 0, index), visible)
        return bundle
    }

    /**
     * Stores the same three values as toBundle, but in a SavedStateHandle, where each indexed
     * assignment calls set with the boxed value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle[EventScreens2.decode("", (SeedHolder.seedKey() xor 0x14a9).toShort(), (SeedHolder.seedKey() xor 0x2eb4).toShort())] = enabled
        handle[StringDecoder2.decode("", (SeedSource.nextInt() xor 0xffff956e.toInt()).toShort())] = pageCount
        val s2 = (SeedSource.nextInt() xor 0xffffa77f.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val codec = FieldCodec.of(next)
            val keyOffset = codec.codeOf(next)
            // The modulo cycles through ParcelUtils.KEYS, so with four entries position 5 would
            // use entry 1; the table must be non-empty whenever the loop runs.
            val keyIndex = i % ParcelUtils.KEYS.size
            val keyValue = s2 + i
            val key = keyValue xor ParcelUtils.KEYS[keyIndex].toInt()
            chars[i] = codec.charOf(keyOffset - key)
            i++
        }
        handle[String(chars, 0, i)] = visible
        return handle
    }

    /**
     * Replaces the generated toString with a runtime-built prefix, then enabled, pageCount and
     * visible separated by runtime-built strings, then a suffix; equals, hashCode and copy still
     * come from the three constructor properties.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (SeedSource.nextInt() xor 0xffffb0be.toInt()).toShort()
        val s1 = (SeedSource.nextInt() xor 0xffff9a20.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val codec = FieldCodec.of(next)
            val keyOffset = codec.codeOf(next)
            // Position i is multiplied by s1 before the XOR with the KEYS entry, so neighbouring
            // positions step by s1 rather than by 1.
            val key = (s + s + i * s1) xor ParcelUtils.KEYS[i % ParcelUtils.KEYS.size].toInt()
            chars[i] = codec.charOf(key + keyOffset)
            i++
        }
        return builder.append(String(chars, 0, i)).append(enabled)
            .append(LabelDecoder.decode("", (SeedSource.nextInt() xor -6418).toShort(), (SeedSource.nextInt() xor -26971).toShort())).append(pageCount)
            .append(ComposeHelpers.decryptString("", (SeedProviderC.getSeedInt() xor 0xb3e).toShort())).append(visible)
            .append(TextDecoder.decode("", (SeedProviderD.getSeedInt() xor 0xd5a).toShort(), (SeedProviderD.getSeedInt() xor 0x75dd).toShort()))
            .toString()
    }

    companion object Defaults13 {

        /**
         * Checks containsKey before each get because getBoolean and getInt return false and 0 for
         * a missing key, which would override the true and defaultPageCount defaults.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs4 {
            // Setting the loader lets any Parcelable or Serializable values in the bundle be
            // resolved with this class's loader when it is unparceled.
            bundle.classLoader = PageArgs4::class.java.classLoader
            val enabledKey = ComposeHelpers.decryptString("", (SeedProviderB.getSeedInt() xor 0x2b9d).toShort())
            val enabled: Boolean = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true

            val s3 = (SeedProviderC.getSeedInt() xor 0x735f).toShort()
            val s4 = (SeedProviderC.getSeedInt() xor 0x1441).toShort()
            val countChars = IntArray("".length)
            val countCursor = StringCursor("")
            var i = 0
            while (countCursor.hasNext()) {
                val next = countCursor.next()
                val codec = FieldCodec.of(next)
                countChars[i] = codec.charOf(codec.codeOf(next) - (ParcelUtils.KEYS[i % ParcelUtils.KEYS.size].toInt() xor (i * s4 + s3)))
                i++
            }
            val pageCountKey = String(countChars, 0, i)
            val pageCount: Int = if (bundle.containsKey(pageCountKey)) bundle.getInt(pageCountKey) else ResourceIds97.defaultPageCount

            val s6 = (SeedProviderB.getSeedInt() xor 0x445e).toShort()
            val s7 = (SeedProviderB.getSeedInt() xor 0x67df).toShort()
            val visibleChars = IntArray("".length)
            val visibleCursor = StringCursor("")
            var j = 0
            while (visibleCursor.hasNext()) {
                val next = visibleCursor.next()
                val codec = FieldCodec.of(next)
                // This loop subtracts the seed plus the position and then adds s7, so the offset
                // at position j is s7 - s6 - j.
                visibleChars[j] = codec.charOf(codec.codeOf(next) - (s6 + j) + s7)
                j++
            }
            val visibleKey = String(visibleChars, 0, j)
            val visible: Boolean = if (bundle.containsKey(visibleKey)) bundle.getBoolean(visibleKey) else true
            return PageArgs4(enabled, pageCount, visible)
        }

        /**
         * Here an absent key gives the default, while a key that is present but holds null throws
         * IllegalArgumentException with a message built by its own loop.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs4 {
            val s2 = (SeedProviderD.getSeedInt() xor 0x3cdb).toShort()
            val enabledChars = IntArray("".length)
            val enabledCursor = StringCursor("")
            var i = 0
            while (enabledCursor.hasNext()) {
                val next = enabledCursor.next()
                val codec = FieldCodec.of(next)
                enabledChars[i] = codec.charOf(codec.codeOf(next) - (s2 + s2 + i))
                i++
            }
            val enabledKey = String(enabledChars, 0, i)
            // get<Boolean> returns null when the stored value is null, and the elvis throw rejects
            // that because enabled is non-nullable; the run block executes only when the throw is
            // reached.
            val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(run {
                val s4 = (SeedHolder.seedKey() xor 0x1ef).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = StringCursor("")
                var k = 0
                while (messageCursor.hasNext()) {
                    val next = messageCursor.next()
                    val codec = FieldCodec.of(next)
                    messageChars[k] = codec.charOf(codec.codeOf(next) - (s4 + s4 + s4 + k))
                    k++
                }
                String(messageChars, 0, k)
            }) else true

            val s4 = (SeedHolder.seedKey() xor 0x4e71).toShort()
            val s5 = (SeedHolder.seedKey() xor 0x19aa).toShort()
            val countChars = IntArray("".length)
            val countCursor = StringCursor("")
            var j = 0
            while (countCursor.hasNext()) {
                val next = countCursor.next()
                val codec = FieldCodec.of(next)
                // Position j is multiplied by s5 and then XORed with s4, so the offset does not
                // grow by a fixed step per position.
                countChars[j] = codec.charOf(codec.codeOf(next) - ((j * s5) xor s4.toInt()))
                j++
            }
            val pageCountKey = String(countChars, 0, j)
            // The same rule as for enabled applies: a present null throws, and an absent key
            // yields defaultPageCount.
            val pageCount: Int = if (savedStateHandle.contains(pageCountKey)) savedStateHandle.get<Int>(pageCountKey) ?: throw IllegalArgumentException(run {
                val s7 = (SeedProviderB.getSeedInt() xor 0x21a9).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = StringCursor("")
                var k = 0
                while (messageCursor.hasNext()) {
                    val next = messageCursor.next()
                    val codec = FieldCodec.of(next)
                    messageChars[k] = codec.charOf((s7.toInt() xor k) + codec.codeOf(next))
                    k++
                }
                String(messageChars, 0, k)
            }) else ResourceIds97.defaultPageCount

            val s7 = (SeedSource.nextInt() xor 0xffff8247.toInt()).toShort()
            val visibleChars = IntArray("".length)
            val visibleCursor = StringCursor("")
            var m = 0
            while (visibleCursor.hasNext()) {
                val next = visibleCursor.next()
                val codec = FieldCodec.of(next)
                // The tripled s7 plus m is added here, whereas the enabled-key loop above
                // subtracts its offset.
                visibleChars[m] = codec.charOf(s7 + s7 + s7 + m + codec.codeOf(next))
                m++
            }
            val visibleKey = String(visibleChars, 0, m)
            // This is the last of the three reads; a new PageArgs4 is built only after all three
            // keys have been resolved without a throw.
            val visible: Boolean = if (savedStateHandle.contains(visibleKey)) savedStateHandle.get<Boolean>(visibleKey) ?: throw IllegalArgumentException(run {
                val s9 = (SeedProviderE.getSeedInt() xor 0x4d7e).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = StringCursor("")
                var k = 0
                while (messageCursor.hasNext()) {
                    val next = messageCursor.next()
                    val codec = FieldCodec.of(next)
                    messageChars[k] = codec.charOf(s9 + k + codec.codeOf(next))
                    k++
                }
                String(messageChars, 0, k)
            }) else true
            return PageArgs4(enabled, pageCount, visible)
        }
    }
}
