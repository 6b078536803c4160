/*
 * Wraps a pen event, a resource provider and an optional name as data-class properties, and routes
 * each override through dispatchWithTag. There, a when picks a case from the remainder of the id
 * against a value computed at run time. One case builds spannable text through the provider from a
 * fallback display name. Another reads a string resource by reflection on the provider's context.
 * The remaining cases return the stored properties, or compare, hash or print all three of them.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException

data class PenEventMessage4(
    val event: PenEvent,
    val provider: ResourceProvider,
    val name: String?
) : PenEventBase(event) {

    /**
     * These casts throw if the selected case returns null or a value of another type.
     */
    override fun kind(): Int = dispatchWithTag(869468) as Int

    override fun title(): String = dispatchWithTag(318400) as String

    override fun spannable(): SpannableString = dispatchWithTag(881713) as SpannableString

    override fun displayName(): String? = dispatchWithTag(220431) as String?

    override fun equals(other: Any?): Boolean = dispatchWithTag(173374, other) as Boolean

    override fun hashCode(): Int = dispatchWithTag(838329) as Int

    override fun toString(): String = dispatchWithTag(646376) as String

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchWithTag(id, *args)

    // Every member is routed through here; the case is the id modulo a runtime-derived divisor.
    private fun dispatchWithTag(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor SeedProvider4.nextInt3())) {
            12 -> name
            8 -> provider
            7 -> event
            3 -> name
            1 -> {
                // The name falls back in order: displayName(), which re-enters the dispatcher,
                // then event.penName, then an empty string. The result passes through
                // deviceStopWorkingDes before it is wrapped.
                val displayName = provider.deviceStopWorkingDes(this.displayName()
                    ?: event.penName
                    ?: "")
                SpannableString(displayName)
            }
            2 -> IconResources2.resourceId2131231386
            1930 -> {
                val other = args[0]
                // An identity check comes first, then a type check, then the same three properties
                // that the hash case combines. This keeps equal objects with equal hashes.
                if (this === other) {
                    true
                } else if (other !is PenEventMessage4) {
                    false
                } else {
                    event == other.event && provider == other.provider && name == other.name
                }
            }
            9584 -> {
                // The text alternates decoded labels with event, provider and name. Each label
                // uses its own transform, keyed on seed values.
                val builder = StringBuilder()
                val prefixKey = (OffsetSeed.value() xor 0x276e).toShort().toInt()
                // For each character, three times prefixKey plus the index is added to the decoded
                // code. With prefixKey 2, index 1 and code 100, this gives 107.
                builder.append(decodeChars("") { code, index -> prefixKey + prefixKey + prefixKey + index + code })
                    .append(event)
                builder.append(StringDecoder2.decodeString("", (MaskSeed.value() xor -0x14ae).toShort()))
                    .append(provider)
                val nameKey = (MaskSeed.value() xor -0x711c).toShort().toInt()
                builder.append(decodeChars("") { code, index -> code - (nameKey xor index) })
                    .append(name)
                val suffixKey = (ShiftSeed.value() xor 0x1395).toShort().toInt()
                val suffixShift = (ShiftSeed.value() xor 0x5359).toShort().toInt()
                builder.append(decodeChars("") { code, index -> code - (suffixKey + index) - suffixShift })
                    .toString()
            }
            4 -> {
                val context: Context = provider.context
                val resourceId = ResourceIds79.resourceId2131757151
                // Both the class name and the method name are decoded at run time. The method is
                // looked up by its single int parameter and then invoked on the provider's context
                // with the resource id.
                val targetClass = Class.forName(
                    ReflectionStringDecoder.decode("", (ClassKeySeed.value() xor 0x424).toShort())
                )
                val methodKey = (SeedProvider4.nextInt3() xor 0x256e).toShort().toInt()
                val methodStep = (SeedProvider4.nextInt3() xor 0x3eb9).toShort().toInt()
                val method = targetClass.getMethod(
                    decodeChars("") { code, index -> code - (methodKey xor (index * methodStep)) },
                    Int::class.javaPrimitiveType
                )
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, resourceId)
                } catch (e: InvocationTargetException) {
                    // Unwrapping rethrows the method's own exception, not the reflective wrapper.
                    throw e.cause!!
                }
                result as String
            }
            5601 -> {
                // Each step multiplies by 31 and adds the next hash, and a null name contributes
                // 0. With hashes 1 and 2 and a null name: 1*31+2=33, then 33*31+0=1023.
                var result = event.hashCode()
                result = result * 31 + provider.hashCode()
                result = result * 31 + (name?.hashCode() ?: 0)
                result
            }
            else -> null
        }
    }

}

/** Rebuilds an obfuscated string, passing each decoded character and its index through [transform]. */
private inline fun decodeChars(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized to the input length. The final String uses only the first index entries
    // that the cursor filled.
    val codePoints = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // Each character is decoded by its own codec, transformed with its position, and
        // re-encoded with that same codec.
        codePoints[index] = codec.encode(transform(codec.decode(ch), index))
        index++
    }
    return String(codePoints, 0, index)
}
