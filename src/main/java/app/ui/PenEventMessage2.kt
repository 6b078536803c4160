/*
 * Wraps a PenEvent, a ResourceProvider and an optional label, and presents them through the
 * PenEventBase overrides. The spannable and description texts are fetched on every call: a class
 * and a one-int-parameter method are looked up by names built at runtime, then that method is
 * invoked reflectively on the provider's context with a fixed resource id. The spannable path
 * wraps the String result in a SpannableString. Equality, hashing, copy and toString cover all
 * three constructor values, while the stability bits are a constant.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException

public class PenEventMessage2(public val event: PenEvent, public val provider: ResourceProvider, public val labelText: String?) : PenEventBase(event) {
    /**
     * The component functions are private, so destructuring works only inside this class.
     */
    private operator fun component1(): PenEvent {
        return event
    }

    private operator fun component2(): ResourceProvider {
        return provider
    }

    private operator fun component3(): String? {
        return labelText
    }

    public fun copy(
        event: PenEvent = this.event,
        provider: ResourceProvider = this.provider,
        labelText: String? = this.labelText
    ): PenEventMessage2 {
        return PenEventMessage2(event, provider, labelText)
    }

    private fun buildSpannable(): SpannableString {
        val context: Context = provider.context
        val resId = ResourceIds79.resourceId2132017552Arg
        // The class name comes from a decoder fed a seed-derived key; Class.forName throws
        // ClassNotFoundException if the decoded name does not resolve.
        val contextClass = Class.forName(StringDecoder4.decodeL("", (SeedProvider3.getSeedInt3() xor 0x6ddf).toShort()))
        // Method name is decoded at runtime
        val key = (SeedProvider.getSeedInt() xor 0x1dde).toShort()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasMoreChars()) {
            val c = reader.nextChar()
            val codec = CharCodec.forChar(c)
            // Each output char adds the key and its position to the char's decoded value before
            // re-encoding, so the resulting method name depends on the seed read above.
            codePoints[index] = codec.encodeChar(key + index + codec.decodeChar(c))
            index++
        }
        // getMethod finds only public methods, inherited ones included, that take exactly one
        // primitive int; a name with no match throws NoSuchMethodException.
        val method = contextClass.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; the cause is asserted non-null.
            throw e.cause!!
        }
        // The cast is to a non-null String, so a null or non-String result throws here instead of
        // producing a SpannableString.
        return SpannableString(result as String)
    }

    /**
     * Follows the same reflective path as buildSpannable with a different resource id, but the
     * class name is decoded from two seed-derived keys and the plain String is returned.
     */
    private fun buildResourceString(): String {
        val context: Context = provider.context
        val resId = ResourceIds79.resId2132017168
        val classSeed1 = SeedProvider2.getSeedInt2()
        val classSeed2 = SeedProvider2.getSeedInt2()
        val contextClass = Class.forName(
            StringDecoder3.decodeK("", (classSeed1 xor 0x78a3).toShort(), (classSeed2 xor 0x1c50).toShort())
        )
        val methodSeed = SeedProvider2.getSeedInt2()
        val method = contextClass.getMethod(
            StringDecoder5.decodeM("", (methodSeed xor 0x32f8).toShort()),
            Int::class.javaPrimitiveType
        )
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenEventMessage2) return false
        if (event != other.event) return false
        if (provider != other.provider) return false
        if (labelText != other.labelText) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + provider.hashCode()
        // A null label contributes 0, matching equals, where two null labels compare equal.
        result = 31 * result + (labelText?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        // Each literal piece is decoded with its own seed call, so the prefix and separators are
        // recomputed every time the string is built.
        val prefix = StringDecoder6.decodeN("", (SeedProvider4.getSeedInt4() xor 0xe81f).toShort())
        val eventText = event.toString()
        val providerSeparator = StringDecoder7.decodeO("", (SeedProvider5.getSeedInt5() xor 0x2326).toShort())
        val providerText = provider.toString()
        val labelSeed1 = SeedProvider6.getSeedInt6()
        val labelSeed2 = SeedProvider6.getSeedInt6()
        return "${prefix}${eventText}${providerSeparator}${providerText}" +
            "${StringDecoder8.decodeP("", (labelSeed1 xor 0x141b).toShort(), (labelSeed2 xor 0x591f).toShort())}${labelText}" +
            StringDecoder9.decodeQ(
                "",
                (SeedProvider4.getSeedInt4() xor 0xbfb5).toShort(),
                (SeedProvider4.getSeedInt4() xor 0xa1d3).toShort()
            )
    }

    public override fun getSpannable(): SpannableString {
        return buildSpannable()
    }

    public override fun getStabilityBits(): Int {
        // Returned regardless of the event, provider or label.
        return PenEventConstants.DEFAULT_VALUE
    }

    public override fun getLabel(): String? {
        return labelText
    }

    public override fun getDescription(): String {
        return buildResourceString()
    }
}
