/*
 * Navigation directions for the alert settings destination, carrying three arguments that are
 * written into a Bundle under computed keys each time arguments is read. Data-class behaviour is
 * written out by hand: componentN functions for destructuring, copy with per-field defaults, and
 * equals and hashCode over all three fields. toString joins a computed prefix, computed separators
 * and a computed suffix with the field values.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

class AlertSettingsAction(
    val showDays: Boolean = true,
    val selectedIndex: Int = DefaultValues.selectedIndex,
    val showStopTime: Boolean = true
) : NavDirections {
    override val actionId = ActionIds.alertSettingsAction

    /**
     * Builds a new Bundle on every access, calling the three key helpers again each time, so the
     * receiving side must read the values back under those same keys.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean(showDaysKey(), showDays)
                putInt(selectedIndexKey(), selectedIndex)
                putBoolean(showStopTimeKey(), showStopTime)
            }
        }

    /**
     * Destructuring order follows the constructor: showDays, then selectedIndex, then
     * showStopTime.
     */
    operator fun component1(): Boolean {
        return showDays
    }

    operator fun component2(): Int {
        return selectedIndex
    }

    operator fun component3(): Boolean {
        return showStopTime
    }

    /**
     * Unspecified parameters keep the current values, so copy(selectedIndex = 2) keeps both flags
     * as they are and changes only the index.
     */
    fun copy(
        showDays: Boolean = this.showDays,
        selectedIndex: Int = this.selectedIndex,
        showStopTime: Boolean = this.showStopTime
    ): AlertSettingsAction = AlertSettingsAction(showDays, selectedIndex, showStopTime)

    /**
     * Compares only the three fields; actionId is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertSettingsAction) return false
        return showDays == other.showDays &&
                selectedIndex == other.selectedIndex &&
                showStopTime == other.showStopTime
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme in wrapping Int arithmetic. For
     * example, with true, 0, true: 1231 * 31 = 38161, plus 0 gives 38161, then 38161 * 31 + 1231 =
     * 1184222.
     */
    override fun hashCode(): Int {
        var result = showDays.hashCode()
        result = 31 * result + selectedIndex
        result = 31 * result + showStopTime.hashCode()
        return result
    }

    override fun toString(): String {
        // The text runs prefix, showDays, separator, selectedIndex, separator, showStopTime,
        // suffix, with each fixed piece computed from its own seed at call time.
        return toStringPrefix() + showDays +
                StringCipher.decryptString("", (TextKeySeed.value() xor 0xe3e).toShort(), (TextKeySeed.value() xor 0x36c9).toShort()) +
                selectedIndex + StringMask.decode("", (LabelKeySeed.value() xor 0x5035).toShort()) + showStopTime +
                StringScrambler.decode("", (SuffixKeySeed.value() xor 0x6e70).toShort(), (SuffixKeySeed.value() xor 0x65).toShort())
    }

    // Decodes the bundle key under which showDays is stored.
    private fun showDaysKey(): String {
        val encoded = ""
        val base = (ArgKeySeed.value() xor 0x2b87).toShort()
        val step = (ArgKeySeed.value() xor 0x5274).toShort()
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // The added offset is base + step + index, so it grows by exactly one per position.
            codes[index] = codec.fromCode(base + index + codec.toCode(ch) + step)
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the bundle key under which selectedIndex is stored.
    private fun selectedIndexKey(): String {
        val encoded = ""
        val base = (TextKeySeed.value() xor 0x7e18).toShort()
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Keys cycle through KeyTable by index modulo its size, so the table must be non-empty
            // or the modulo throws.
            val key = KeyTable.keys[index % KeyTable.keys.size]
            codes[index] = codec.fromCode((key.toInt() xor (base + base + index)) + codec.toCode(ch))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the bundle key under which showStopTime is stored.
    private fun showStopTimeKey(): String {
        val encoded = ""
        val base = (FlagKeySeed.value() xor 0x1400).toShort()
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // Unlike the other helpers, this one subtracts the mask ((base + index) xor key) from
            // the character code instead of adding it.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((base + index) xor key.toInt()))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the leading part of the toString text.
    private fun toStringPrefix(): String {
        val encoded = ""
        val base = (TextKeySeed.value() xor 0x15b8).toShort()
        val step = (TextKeySeed.value() xor 0x7700).toShort()
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // mixed is 2 * base + index * step, so it advances by step per position before being
            // xored with the cycled key.
            val mixed = base + base + index * step
            codes[index] = codec.fromCode((mixed xor key.toInt()) + codec.toCode(ch))
            index++
        }
        return String(codes, 0, index)
    }
}
