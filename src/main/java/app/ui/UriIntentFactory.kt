/*
 * Builds an Intent from encoded text and supplies the label and resource ids for navigation. The
 * action comes from StringDecoder9, and the URI scheme is rebuilt code point by code point. The
 * given string becomes the URI's scheme-specific part.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class UriIntentFactory : NavigationIntentFactory {

    override fun createIntent(uriString: String): Intent {
        val intent = Intent(
            StringDecoder9.decode(
                "",
                (CipherKey.get() xor 0x67ed).toShort(),
                (CipherKey.get() xor 0x1879).toShort()
            )
        )
        // Decode the obfuscated string one code point at a time
        val key = (CipherSeed.get() xor 0xb4f).toShort()
        // The array has one slot per char of the source, which is enough because each code point
        // takes at least one char.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by twice the key plus its position, and index also counts
            // how many entries were written.
            codes[index] = codec.fromCode(codec.toCode(codePoint) + key + key + index)
            index++
        }
        // Only the first index entries form the scheme, and the URI fragment is left null.
        intent.data = Uri.fromParts(String(codes, 0, index), uriString, null as String?)
        return intent
    }

    /**
     * No optional resource is supplied, so callers always get null.
     */
    override fun optionalResourceId(): Int? {
        return null
    }

    override fun getLabel(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.label)
    }

    /**
     * Both id lookups ignore their argument and return fixed ids.
     */
    override fun primaryResourceId(str: String): Int {
        return ResourceIds79.primaryResource
    }

    override fun secondaryResourceId(str: String): Int {
        return ResourceIds79.secondaryResource
    }

    override fun defaultResourceId(): Int {
        return ResourceIds79.defaultResource
    }
}
