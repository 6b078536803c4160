/*
 * Carries a screen's navigation arguments: a boolean flag that defaults to true and a page number
 * that defaults to PageDefaults.pageNumber. The class converts these to and from a Bundle and a
 * SavedStateHandle. Every key is built at runtime by a decoder or a code-point loop seeded from a
 * seed object XORed with a constant. A round trip therefore works only while the writing and
 * reading sides build the same key. On restore, a missing key falls back to its default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WebPageArgs(
    val flag: Boolean = true,
    val pageNumber:Int = PageDefaults.pageNumber
): NavArgs {
    /**
     * Writes both fields under keys built at runtime. fromBundle must build the same keys to read
     * them back, so a change to a seed or constant here needs the matching change there.
     */
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putBoolean(
                BooleanKeyDecoder.decode(
                    "",
                    (BundleBooleanSeed.seed() xor 0x2cb).toShort(),
                    (BundleBooleanSeed.seed() xor 0x2041).toShort()
                ),
                flag
            )
            // The pageNumber key takes one seed, truncated to a short, while the flag key above
            // takes two.
            it.putInt(IntKeyDecoder.decode("", (BundleIntSeed.seed() xor 0x17ae).toShort()), pageNumber)
        }
    }

    /**
     * Stores the same two values through the handle's indexed setter, and the pageNumber key comes
     * from toKeyString.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it[HandleKeyDecoder.decode("", (HandleBooleanSeed.seed() xor 0x262c).toShort())] = flag
            it[toKeyString()] = pageNumber
        }
    }

    // Decodes the saved-state key of pageNumber at runtime
    private fun toKeyString(): String {
        val base = (HandleIntSeed.seed() xor 0x2277).toShort()
        val step = (HandleIntSeed.seed() xor 0x18f1).toShort()
        // Gives one slot per char of the source. Code points never outnumber chars, so the array
        // is large enough, and String(codePoints, 0, index) reads only the filled slots.
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            // The key table is cycled by index, so with a four-entry table index 5 reads entry 1.
            // That entry is XORed with 2*base + index*step, and the result is added to the
            // shifter's value for the code point.
            val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (base + base + index * step)
            codePoints[index] = shifter.encode(mask + shifter.decode(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPageArgs {
            // Sets the class loader before any read so the Bundle can unparcel its values with
            // this app's classes.
            bundle.classLoader = WebPageArgs::class.java.classLoader
            // Bundle key of flag, decoded at runtime
            val flagKey = run {
                val base = (RestoreBooleanSeed.seed() xor 0x4581).toShort()
                val step = (RestoreBooleanSeed.seed() xor 0x12db).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    // Subtracts (index*step) XOR base from each code point's value before
                    // re-encoding it.
                    codePoints[index] = shifter.encode(shifter.decode(codePoint) - ((index * step) xor base.toInt()))
                    index++
                }
                String(codePoints, 0, index)
            }
            // A missing key gives true, the same default the constructor uses.
            val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true
            val pageNumberKey = BundleKeyDecoder.decode("", (RestoreSeed.seed() xor 0x3b06).toShort())
            val pageNumber = if (bundle.containsKey(pageNumberKey)) bundle.getInt(pageNumberKey)
            else PageDefaults.pageNumber
            return WebPageArgs(flag, pageNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebPageArgs {
            val flagKey = RestoreKeyDecoder.decode("", (RestoreSeed.seed() xor 0x7ecf).toShort())
            val flag: Boolean = if (savedStateHandle.contains(flagKey)) {
                // A key that is present but maps to null, or to a value get cannot return as
                // Boolean, throws IllegalArgumentException with a message built at runtime. Only
                // an absent key falls back to true.
                savedStateHandle.get<Boolean>(flagKey) ?: throw java.lang.IllegalArgumentException(
                    ErrorTextDecoder.decode("", (RestoreSeed.seed() xor 0x7e5d).toShort())
                )
            }
            else  {
                true
            }
            // Saved-state key of pageNumber, decoded at runtime
            val pageNumberKey = run {
                // Each toShort keeps only the low 16 bits of the XOR result, so base and offset
                // fall in -32768..32767.
                val base = (RestoreIntSeed.seed() xor 0xffffb60d.toInt()).toShort()
                val offset = (RestoreIntSeed.seed() xor 0xfffff901.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    // Each code point's value is lowered by base + index and then by offset.
                    codePoints[index] = shifter.encode(shifter.decode(codePoint) - (base + index) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            // This follows the same rule as the flag: an absent key takes PageDefaults.pageNumber,
            // and a present null throws.
            val pageNumber: Int = if (savedStateHandle.contains(pageNumberKey)) {
                savedStateHandle.get<Int>(pageNumberKey) ?: throw java.lang.IllegalArgumentException(
                    run {
                        val base = (RestoreErrorSeed.seed() xor 0x7e12).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val shifter = CharShifter.forCodePoint(codePoint)
                            // The error message adds 2*base + index to each code point's value.
                            codePoints[index] = shifter.encode(base + base + index + shifter.decode(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )
            }
            else  {
                PageDefaults.pageNumber
            }
            return WebPageArgs(flag, pageNumber)
        }
    }
}
