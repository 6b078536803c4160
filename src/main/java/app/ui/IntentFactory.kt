/*
 * Supplies navigation intent details: a request code, a label read from resources, and an intent
 * whose action is rebuilt from an encoded string and whose data URI joins a decoded scheme with
 * the caller's part. invokeOp lets callers reach each of these through an integer code instead of
 * a direct call.
 */
package app.ui

import android.content.Intent
import android.net.Uri

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class IntentFactory : NavigationIntentFactory {
    override fun defaultRequestCode(): Int = ResourceIds.defaultRequestCode

    override fun fallbackCode(): Int? = null

    override fun label(provider: ResourceProvider): String =
        provider.getString(ResourceIds.label)

    override fun createIntent(schemeSpecificPart: String): Intent {
        // The intent action is stored encoded and decoded here code point by code point
        val actionKey = ActionKey.value()
        // This is the bitwise equivalence of the key with 0x6702, which is the complement of their
        // xor, truncated to a Short.
        val offset = (0x6702 and actionKey or (actionKey.inv() and 0x6702.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by twice the offset plus its position, so equal input
            // characters at different positions come out differently.
            codePoints[index] = codec.charOf(codec.codeOf(codePoint) + offset + offset + index)
            index++
        }
        return Intent(String(codePoints, 0, index)).apply {
            // The scheme is decoded from two values derived from one key, and the fragment is left
            // null.
            data = Uri.fromParts(
                StringDecoder.decode(
                    "",
                    (SchemeKey.value() xor 0x1a58).toShort(),
                    (SchemeKey.value() xor 0x32ac).toShort(),
                ),
                schemeSpecificPart,
                null,
            )
        }
    }

    override fun checkLength(s: String): Int = ResourceIds.checkLength

    override fun measure(s: String): Int = ResourceIds.measure

    override fun invokeOp(op: Int, vararg args: Any?): Any? =
        when (op % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            11226 -> createIntent(args[0] as String)
            11306 -> defaultRequestCode()
            11372 -> label(args[0] as ResourceProvider)
            11420 -> checkLength(args[0] as String)
            11672 -> measure(args[0] as String)
            11762 -> fallbackCode()
            else -> null
        }

    companion object {
        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun intOrIntMax(encoded: String, vararg keys: Any?): String = encoded
    }
}
