/*
 * Creates an ExpirationDialogFragment holding a title, a body and an integer code in its argument
 * bundle. newInstance forwards its three values to call, which divides the selector by a runtime
 * value and builds the fragment only when the remainder is 1; any other remainder yields null.
 * Each of the three bundle keys is rebuilt code point by code point through GlyphCodec with its
 * own seed, and only the second and third mix in KeyTable entries.
 */
package app.ui

import android.os.Bundle

// Builds an ExpirationDialogFragment with its arguments; the bundle keys are decoded at runtime.
@GeneratedMarker
class DialogFragmentFactory {
    fun newInstance(argTitle: String, argBody: String, argNumericCode: Int): ExpirationDialogFragment {
        // The values travel as varargs in the order title, body, code, which must match the casts
        // at the top of the branch.
        return call(1200109, argTitle, argBody, argNumericCode) as ExpirationDialogFragment
    }

    fun call(selector: Int, vararg args: Any?): Any? =
        when (selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())) {
            0x000001 -> {
                val argTitle: String = args[0] as String
                val argBody: String = args[1] as String
                val argNumericCode: Int = args[2] as Int
                // Code point i becomes charOf(base + i + codeOf(codePoint) + shift), where base
                // and shift are truncated to 16 bits by toShort before the additions.
                val F0_KEY: String = run {
                    val base = (RandomSource.nextInt3() xor 0x41b8).toShort()
                    val shift = (RandomSource.nextInt3() xor 0x7511).toShort()
                    val encoded = ""
                    // The array is sized to the encoded length, while index counts the code points
                    // actually read, so String copies only the filled prefix.
                    val decoded = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        decoded[index] = codec.charOf(base + index + codec.codeOf(codePoint) + shift)
                        index++
                    }
                    String(decoded, 0, index)
                }
                // Code point i becomes charOf((KeyTable entry xor (2 * base + i)) + code), so the
                // same code point decodes differently at each position.
                val F1_KEY: String = run {
                    val base = (KeySeed.value() xor 0x2d6a).toShort()
                    val encoded = ""
                    val decoded = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val code = codec.codeOf(codePoint)
                        // KeyTable is read at index modulo its size, so inputs longer than the
                        // table reuse its entries cyclically.
                        val keyValue = KeyTable.values[index % KeyTable.values.size]
                        decoded[index] = codec.charOf((keyValue.toInt() xor (base + base + index)) + code)
                        index++
                    }
                    String(decoded, 0, index)
                }
                // The same arithmetic is reversed here: ((base + i) xor KeyTable entry) is
                // subtracted from the code instead of added to it.
                val F2_KEY: String = run {
                    val base = (SeedSource.value() xor 0x500e).toShort()
                    val encoded = ""
                    val decoded = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val code = codec.codeOf(codePoint)
                        val keyValue = KeyTable.values[index % KeyTable.values.size]
                        decoded[index] = codec.charOf(code - ((base + index) xor keyValue.toInt()))
                        index++
                    }
                    String(decoded, 0, index)
                }
                val dialog = ExpirationDialogFragment()
                dialog.arguments = Bundle().apply {
                    putString(F0_KEY, argTitle)
                    putString(F1_KEY, argBody)
                    // The numeric code is stored with putInt, while the title and body are stored
                    // with putString.
                    putInt(F2_KEY, argNumericCode)
                }
                dialog
            }
            else -> null
        }
}
