/*
 * Builds an Intent for a package: the action and the data URI scheme are decoded at runtime, and
 * the package name becomes the URI body. Fixed resource ids are returned for the icon, label and
 * title. The scheme is decoded one character at a time. The key comes from two values read from
 * SeededRandom2, and each character's transform is looked up in FieldCodec.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class EventInfoProvider : NavigationIntentFactory {
    override fun createIntent(packageName: String): Intent {
        // The action string goes through decodeString with a key taken from SeedRandom.nextInt().
        val intent = Intent(decodeString("", (SeedRandom.nextInt() xor 0xffffdee8.toInt()).toShort()))
        val base = run {
            val secureBits = SeededRandom2.nextSecureInt()
            (secureBits xor 0x3351).toShort()
        }
        // base is xor'd with each position's mask, and step scales the position into that mask.
        val step = run {
            val secureBits = SeededRandom2.nextSecureInt()
            (secureBits xor 0x2608).toShort()
        }
        // decode the obfuscated scheme string
        intent.setData(
            Uri.fromParts(
                run {
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = FieldCodec.lookup(ch)
                        val value = codec.offset(ch)
                        val mask = i * step
                        // The codec offset is reduced by (i * step) xor base and then mapped back
                        // through codec.shift, so the key changes at each position. For example,
                        // at i = 0 the mask is 0 and only base applies.
                        codePoints[i] = codec.shift(value - (mask xor base.toInt()))
                        i++
                    }
                    // Only the first i code points that were filled form the string.
                    String(codePoints, 0, i)
                },
                packageName, null))
        return intent
    }
    override val iconResId: Int
        get() = ResourceIds79.resourceIdA

    override fun labelFor(provider: ResourceProvider): String {
        return provider.getString(ResourceIds79.resourceIdB)
    }

    /**
     * Every id maps to the same resource id, and the argument is not read.
     */
    override fun codeFor(id: String): Int {
        return ResourceIds79.resourceIdC
    }

    override fun labelCodeFor(id: String): Int {
        return ResourceIds79.resourceIdD
    }

    override fun titleResId(): Int {
        return ResourceIds79.resourceIdE
    }
}
