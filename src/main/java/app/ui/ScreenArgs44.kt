/*
 * Holds a screen's page index and enabled flag as navigation arguments. It writes them into a
 * Bundle or SavedStateHandle and reads them back through companion factories. Each argument key is
 * rebuilt at run time from an encoded string, either by a per-character table shift or by a
 * decoder helper. When a key is absent, the readers fall back to the constructor defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Navigation arguments for a screen
data class ScreenArgs44(
    val pageIndex: Int = ResourceIds97.DEFAULT_PAGE_INDEX,
    val enabled: Boolean = true
) : NavArgs {
    
    /**
     * Puts the page index under a key from TextDecoder, then puts the enabled flag under a key
     * that the loop below rebuilds.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt(TextDecoder.decode("", (MaskSource.value() xor 0x7a7c).toShort()), pageIndex)
        // Decode the key of the enabled argument
        val shift = (ShiftSource.value() xor 0x144f).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val table = CharTable.of(code)
            // Each character's table index drops by three times shift plus its position; with
            // shift 5, the character at position 2 moves down 17.
            codes[count] = table.fromIndex(table.toIndex(code) - (shift + shift + shift + count))
            count++
        }
        putBoolean(String(codes, 0, count), enabled)
    }
    
    /**
     * Stores the same two values in a fresh SavedStateHandle, with keys taken from DualDecoder and
     * StringUnmasker.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(
            DualDecoder.decode(
                "",
                (OffsetSource.value() xor 0x7195).toShort(),
                (OffsetSource.value() xor 0x1efc).toShort()
            ),
            pageIndex
        )
        set(StringUnmasker.decode("", (PadSource.value() xor 0x32d3).toShort()), enabled)
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs44 {
            // The bundle gets this class's loader before any key is looked up, so its contents are
            // unparcelled with that loader.
            bundle.classLoader = ScreenArgs44::class.java.classLoader
            
            // Decode the key of the page index argument
            val pageShift = (ShiftSource.value() xor 0x3a08).toShort()
            val pageCodes = IntArray("".length)
            val pageReader = CharReader("")
            var pageCount = 0
            while (pageReader.hasNext()) {
                val code = pageReader.next()
                val table = CharTable.of(code)
                val index = table.toIndex(code)
                // Key entries are reused cyclically: with four entries, position 5 takes entry 1,
                // which is xored with pageShift plus the position and then subtracted.
                val key = KeyTable.values[pageCount % KeyTable.values.size]
                pageCodes[pageCount] = table.fromIndex(index - (key.toInt() xor (pageShift + pageCount)))
                pageCount++
            }
            val pageKey = String(pageCodes, 0, pageCount)
            
            // An absent key falls back to the same default page index that the constructor uses.
            val pageIndex = if (bundle.containsKey(pageKey)) {
                bundle.getInt(pageKey)
            } else {
                ResourceIds97.DEFAULT_PAGE_INDEX
            }
            
            // Decode the key of the enabled argument
            val enabledShift = (XorSource.value() xor 0x6206).toShort()
            val enabledStep = (XorSource.value() xor 0x1781).toShort()
            val enabledCodes = IntArray("".length)
            val enabledReader = CharReader("")
            var enabledCount = 0
            while (enabledReader.hasNext()) {
                val code = enabledReader.next()
                val table = CharTable.of(code)
                val index = table.toIndex(code)
                val key = KeyTable.values[enabledCount % KeyTable.values.size]
                // Unlike the page key loop, this one adds its offset: the key entry xor (twice
                // enabledShift plus position times enabledStep).
                enabledCodes[enabledCount] = table.fromIndex(
                    (key.toInt() xor (enabledShift + enabledShift + enabledCount * enabledStep)) + index
                )
                enabledCount++
            }
            val enabledKey = String(enabledCodes, 0, enabledCount)
            
            // A missing enabled key yields true, matching the constructor default.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            
            return ScreenArgs44(pageIndex, enabled)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs44 {
            // Here the keys come from decoder helpers instead of inline loops.
            val pageKey = CharDecoder.decode("", (MaskSource.value() xor 0x10d5).toShort())
            val pageIndex = if (handle.contains(pageKey)) {
                // A key that exists but maps to null throws IllegalArgumentException with a
                // decoded message; only a fully absent key uses the default.
                handle.get<Int>(pageKey) ?: throw IllegalArgumentException(
                    PairedDecoder.decode(
                        "",
                        (MaskSource.value() xor 0x4859).toShort(),
                        (MaskSource.value() xor 0x7fe).toShort()
                    )
                )
            } else {
                ResourceIds97.DEFAULT_PAGE_INDEX
            }
            
            val enabledKey = TwinDecoder.decode(
                "",
                (XorSource.value() xor 0x2e36).toShort(),
                (XorSource.value() xor 0x5d6c).toShort()
            )
            // The flag follows the same rule: present but null throws, and absent yields true.
            val enabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    DoubleDecoder.decode(
                        "",
                        (ShiftSource.value() xor 0x72f4).toShort(),
                        (ShiftSource.value() xor 0x485d).toShort()
                    )
                )
            } else {
                true
            }
            
            return ScreenArgs44(pageIndex, enabled)
        }
    }
}
