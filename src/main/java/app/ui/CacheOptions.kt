/*
 * Holds optional cache settings plus a map of extras keyed by class, and renders them as text.
 * getExtra looks up an extra by its class and casts it to that class. toString adds one labelled
 * part, in a fixed order, for each flag that is true and each value that is not null, then joins
 * the parts. Every label, the separator, the prefix and the postfix are rebuilt at call time by
 * decodeText or the decoder objects, using short keys derived from the seed values.
 */
package app.ui

import kotlin.reflect.KClass
import kotlin.reflect.cast

class CacheOptions(
    val enabled: Boolean = false,
    val verbose: Boolean = false,
    val source: EventKey? = null,
    val sizeLimit: Long? = null,
    val timeoutMs: Long? = null,
    val ageLimit: Long? = null,
    val intervalMs: Long? = null,
    extras: Map<KClass<*>, Any> = emptyMap(),
) {
    /**
     * Copies the constructor map, so later changes to the caller's map do not alter these options.
     */
    val extras: Map<KClass<*>, Any> = extras.toMap()
    /**
     * Returns null when kc has no entry; a stored value that is not an instance of kc makes cast
     * throw ClassCastException.
     */
    fun <T : Any> getExtra(kc: KClass<out T>): T? = extras[kc]?.let { kc.cast(it) }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        if (enabled) parts += TextDecoder.decode("", (KeySeed.value() xor 0xFFFFC965.toInt()).toShort())
        if (verbose) {
            val base = (MaskSeed.value() xor 0x557).toShort()
            val step = (MaskSeed.value() xor 0x5C2C).toShort()
            parts += decodeText("") { value, index -> value + (keyAt(index) xor (base + base + index * step)) }
        }
        if (sizeLimit != null) {
            val base = (SaltSeed.value() xor 1238).toShort()
            val step = (SaltSeed.value() xor 29971).toShort()
            // The decoded label is concatenated with the number, so a sizeLimit of 500 gives the
            // label followed directly by 500.
            parts += decodeText("") { value, index -> value + ((index * step) xor base.toInt()) } + sizeLimit
        }

        if (timeoutMs != null) parts += LabelDecoder.decode("", (MaskSeed.value() xor 0x7E21).toShort()) + timeoutMs
        if (ageLimit != null) {
            val base = (KeySeed.value() xor 0xFFFFDFA0.toInt()).toShort()
            val step = (KeySeed.value() xor 0xFFFF8810.toInt()).toShort()
            parts += decodeText("") { value, index -> value - ((index * step + base) xor keyAt(index)) } + ageLimit
        }

        if (intervalMs != null) parts += TwoKeyDecoder.decode(
            "",
            (SaltSeed.value() xor 0xA5B).toShort(),
            (SaltSeed.value() xor 0x27EA).toShort(),
        ) + intervalMs

        if (extras.isNotEmpty()) {
            val base = (KeySeed.value() xor 0xFFFFAA65.toInt()).toShort()
            val offset = (KeySeed.value() xor 0xFFFFC643.toInt()).toShort()
            // The label is followed by the map's own string form.
            parts += decodeText("") { value, index -> base + index + value - offset } + extras
        }

        val separatorSeed = (StepSeed.value() xor 30073).toShort()
        val separator = decodeText("") { value, index -> value - (separatorSeed + separatorSeed + index) }
        val prefix = OffsetDecoder.decode("", (ShiftSeed.value() xor 0x7515).toShort())
        val postfixBase = (PadSeed.value() xor 15487).toShort()
        val postfixStep = (PadSeed.value() xor 1704).toShort()
        val postfix = decodeText("") { value, index -> value - ((index * postfixStep) xor postfixBase.toInt()) }

        // With no parts set, the result is just the prefix followed by the postfix.
        return parts.joinToString(
            separator,
            prefix = prefix,
            postfix = postfix,
        )
    }
}

// Entry of the shared key table for the given character position.
private fun keyAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

// Text is stored encoded; each character is rebuilt from its value and position.
private inline fun decodeText(text: String, transform: (value: Int, index: Int) -> Int): String {
    // The array has one slot per input char, and only the first index slots are filled and passed
    // to String.
    val codes = IntArray(text.length)
    val cursor = CharCursor(text)
    var index = 0
    while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val codec = CharCodec.forCode(code)
        // transform works on the codec's value form of the code, and its result is turned back
        // into a code by the same codec.
        codes[index] = codec.fromValue(transform(codec.toValue(code), index))
        index++
    }
    return String(codes, 0, index)
}
