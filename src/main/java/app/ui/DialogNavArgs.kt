/*
 * Carries a selected index and an enabled flag as navigation arguments, writing them to and
 * reading them back from a Bundle or a SavedStateHandle. Every key and error message is built at
 * runtime by decodeString or a decoder object, using per-position shifts derived from seed values
 * mixed with constants. Readers fall back to ResourceIds97.defaultIndex and true when a key is
 * absent, so a round trip depends on writer and reader producing identical key strings.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Decodes an obfuscated string literal code point by code point.
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The index counts the codes actually written, and the final String takes only that many
    // entries, so any unused tail of the array is ignored.
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val codec = CharCodec.forCode(code)
        // Each code is mapped to a value by its codec, shifted by the caller's transform using the
        // position, and then mapped back, so equal input characters can decode differently at
        // different positions.
        codes[index] = codec.fromValue(transform(codec.toValue(code), index))
        index++
    }
    return String(codes, 0, index)
}

data class DialogNavArgs(val selectedIndex: Int = ResourceIds97.defaultIndex, val isEnabled: Boolean = true): NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The or/and expression equals k xor 0x3434, and toShort keeps the low 16 bits: k =
        // 0x00010001 gives 0x00013435, then 0x3435. Most key computations below use the same
        // pattern with other constants.
        val indexKeyFirst = SeedHolder.seedKey().let { k -> ((k or 0x3434) and (k.inv() or 0x3434.inv())) }.toShort()
        val indexKeySecond = SeedHolder.seedKey().let { k -> ((k or 0x2b60) and (k.inv() or 0x2b60.inv())) }.toShort()
        putInt(decodeString("") { value, index -> value + indexKeyFirst + index + indexKeySecond }, selectedIndex)
        // This variant sets a bit only where k and 0x15a3 agree, so it equals the complement of k
        // xor 0x15a3.
        putBoolean(StringDecoder2.decode("", SeedRandom.nextInt().let { k -> ((0x15a3 and k) or (k.inv() and 0x15a3.inv())) }.toShort()), isEnabled)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val indexKeyShift = SeededRandom2.nextSecureInt().let { k -> ((0x4aa0.inv() and k) or (k.inv() and 0x4aa0)) }.toShort()
        // The modulo wraps the table index, so keys longer than KeyTable.keys reuse its entries
        // from the start.
        this[decodeString("") { value, index -> value - ((indexKeyShift + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt()) }] = selectedIndex
        val enabledKeyFirst = SeedHolder.seedKey().let { k -> ((k or 0x42c5) and (k.inv() or 0x42c5.inv())) }.toShort()
        val enabledKeySecond = SeedHolder.seedKey().let { k -> ((k or 0x2e4c) and (k.inv() or 0x2e4c.inv())) }.toShort()
        this[decodeString("") { value, index -> value + (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (enabledKeyFirst + enabledKeyFirst + index * enabledKeySecond)) }] = isEnabled
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogNavArgs {
            // Setting the class loader before any read lets the Bundle unparcel its values with
            // this class's loader.
            bundle.classLoader = DialogNavArgs::class.java.classLoader
            val indexKeyFirst = HashConstants.getHash().let { k -> ((k or 0x147e) and (k.inv() or 0x147e.inv())) }.toShort()
            val indexKeySecond = (HashConstants.getHash() xor 0x67e8).toShort()
            val indexKey = decodeString("") { value, index -> value - ((index * indexKeySecond) xor indexKeyFirst.toInt()) }
            // A missing key yields the same default the constructor uses.
            val selectedIndex = if (bundle.containsKey(indexKey)) bundle.getInt(indexKey) else ResourceIds97.defaultIndex
            val enabledKeyShift = PcgRandom.getSeedInt().let { k -> ((k or 0x639f) and (k.inv() or 0x639f.inv())) }.toShort()
            val enabledKey = decodeString("") { value, index -> (enabledKeyShift.toInt() xor index) + value }
            val isEnabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return DialogNavArgs(selectedIndex, isEnabled)
        }
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): DialogNavArgs {
            val indexKeyShift = MersenneTwister.nextInt().let { k -> ((k or 0x1a84) and (k.inv() or 0x1a84.inv())) }.toShort()
            val indexKey = decodeString("") { value, index -> (indexKeyShift + index) + value }
            val selectedIndex = if (handle.contains(indexKey)) {
                // A key that is present but maps to null fails with IllegalArgumentException
                // instead of falling back to the default.
                handle.get<Int>(indexKey) ?: run {
                    val messageShift = MersenneTwister.nextInt().let { k -> ((k or 0x2a7c) and (k.inv() or 0x2a7c.inv())) }.toShort()
                    throw IllegalArgumentException(decodeString("") { value, index -> value - (messageShift.toInt() xor index) })
                }
            } else {
                ResourceIds97.defaultIndex
            }
            // The enabled key comes from two separate seed draws, each combined with its own
            // constant before truncation to Short.
            val enabledKey = KeyedStringDecoder.decode("", SeedProviderB.nextSeed().let { k -> ((k or 0x1fe6) and (k.inv() or 0x1fe6.inv())) }.toShort(), SeedProviderB.nextSeed().let { k -> ((k or 0x56d) and (k.inv() or 0x56d.inv())) }.toShort())
            val isEnabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(MessageDecoder.decode("", PcgRandom.getSeedInt().let { k -> ((0x30e6.inv() and k) or (k.inv() and 0x30e6)) }.toShort()))
            } else {
                true
            }
            return DialogNavArgs(selectedIndex, isEnabled)
        }
    }
}
