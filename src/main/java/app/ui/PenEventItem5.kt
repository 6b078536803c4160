/*
 * Models one pen event row with a fixed icon, a description looked up through reflection on the
 * resource provider's context, and a text form. Equality and hashing cover only the three
 * constructor values. dispatch and dispatchStatic map integer codes to getters, calls or a copy
 * with chosen fields replaced.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

data class PenEventItem5(
    val event: PenEvent,
    val provider: ResourceProvider,
    override val manageName: String?
) : PenEventBase(event, null) {

    override fun getIconRes(): Int = app.ui.ResourceIds106.penConnected

    override fun getDescription(): String {
        // The name prefers manageName, then the pen name of penEvent, then an empty string, so the
        // format argument is never null.
        val name = manageName ?: penEvent.getPenName() ?: ""
        val context: Context = provider.context
        val resId = app.ui.ResourceIds79.restartFailedSensorWarning
        val formatArgs = arrayOf<Any?>(name)
        // The string lookup is made by reflection on a class whose name is decoded at runtime
        val mask = (CipherKey.get() xor 0x1a24).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forChar(codePoint)
            val ordinal = codec.toOrdinal(codePoint)
            // Each slot subtracts twice the mask plus its index; with mask 5, index 3 lowers the
            // ordinal by 13.
            val doubled = mask + mask
            codes[index] = codec.fromOrdinal(ordinal - (doubled + index))
            index++
        }
        val ownerClass = Class.forName(String(codes, 0, index))
        // The method is looked up by the signature (int, Object[]) and invoked on the context with
        // the resource id and the one-element argument array.
        val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
        val invokeArgs = arrayOf<Any?>(resId, formatArgs)
        val method: Method = ownerClass.getMethod(
            MethodNameDecoder.decode("", (OffsetKey.get() xor 0x676b).toShort()),
            *parameterTypes
        )
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(context, *invokeArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A result that is not a String throws ClassCastException here.
        return result as String
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(app.ui.StringDecoder14.decodeLabel("", (DispatchKey.get() xor 0x4827).toShort()))
            .append(event)
            .append(app.ui.StringDecoder16.decodeLabel("", (SaltKey.get() xor 0x3529).toShort()))
            .append(provider)
        // Decodes the label placed before the name
        val shift = (SeedKey.get() xor 0x19e1).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forChar(codePoint)
            val ordinal = codec.toOrdinal(codePoint)
            // Each slot adds the shift plus its index; shift 2 at index 4 adds 6.
            codes[index] = codec.fromOrdinal(shift + index + ordinal)
            index++
        }
        return builder
            .append(String(codes, 0, index))
            .append(manageName)
            .append(SuffixDecoder.decode("", (OffsetKey.get() xor 0x4643).toShort()))
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenEventItem5) return false
        return event == other.event && provider == other.provider && manageName == other.manageName
    }

    /**
     * Each field is weighted by a power of 31: event hash 1, provider hash 2 and a null name give
     * 961 + 62 + 0 = 1023.
     */
    override fun hashCode(): Int =
        event.hashCode() * 31 * 31 + provider.hashCode() * 31 + (manageName?.hashCode() ?: 0)

    /**
     * It is declared in the body, so it is left out of equals and hashCode.
     */
    override var spannable: SpannableString? = null

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            1 -> spannable
            2 -> app.ui.ResourceIds106.penConnected
            // Codes 3 and 12 both return manageName.
            3 -> manageName
            4 -> getDescription()
            7 -> event
            8 -> provider
            12 -> manageName
            1930 -> equals(args[0])
            5601 -> hashCode()
            9584 -> toString()
            else -> null
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0xbe4e639f.toInt() xor DispatchKey.get())) {
                // Bits of args[4] pick the sources: bit 1 keeps event, 2 keeps provider, 4 keeps
                // manageName. Mask 5 keeps event and name and takes args[2] as provider.
                13 -> {
                    val source = args[0] as PenEventItem5
                    val mask = args[4] as Int
                    val event = if ((mask and 1) != 0) source.event else args[1] as PenEvent
                    val provider = if ((mask and 2) != 0) source.provider else args[2] as ResourceProvider
                    val name = if ((mask and 4) != 0) source.manageName else args[3] as String?
                    PenEventItem5(event, provider, name)
                }
                else -> null
            }
    }
}
