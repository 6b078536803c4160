/*
 * Turns a pen event into a list entry. The message is the provider's transfer-complete text for
 * the manufacturer and pen name, and the icon and title id come from shared resource constants.
 * The title string is fetched at runtime by reflection on the provider's context. Equality and
 * hashing both cover all four constructor values, so they stay consistent.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException

data class PenEventMessage3(
    val event: PenEvent,
    val provider: ResourceProvider,
    override val name: String?,
    val manufacturer: PenManufacturer?
) : PenEventItem(event) {

    override fun getMessage(): SpannableString {
        // An explicit name wins over the event's own pen name, and if both are null an empty
        // string is passed on.
        val penName = name ?: event.penName
        return SpannableString(provider.transferCompleteDes(manufacturer, penName.orEmpty(), event))
    }

    override fun getIcon(): Int = IconResources.penEventIcon

    override fun getTitle(): String {
        val context: Context = provider.context
        val resId = StringResources.penEventTitle

        // Decodes the target class name from its encoded form.
        val seed = (ClassNameKey.value() xor 0x3e1).toShort()
        val step = (ClassNameKey.value() xor 0x71bd).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val mask = ClassNameTable.values[index % ClassNameTable.values.size]
            // The offset grows linearly with position: seed 2 and step 3 at index 4 give
            // 2+2+12=16.
            val offset = seed + seed + index * step
            codes[index] = codec.encode(value + (mask.toInt() xor offset))
            index++
        }
        // Only the first index entries of codes, the ones the loop filled, form the class name.
        val cls = Class.forName(String(codes, 0, index))

        // Looks up the encoded method by name and calls it on the context with the resource id.
        val method = cls.getMethod(
            LabelDecoder.decode(
                "",
                (LabelKey.value() xor 0x12e8).toShort(),
                (LabelKey.value() xor 0x2dd0).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        // Reflection wraps anything the target throws in InvocationTargetException, so rethrowing
        // its cause lets callers see the original error.
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the invoked method returns anything other than a
        // String.
        return result as String
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenEventMessage3) return false
        return event == other.event &&
                provider == other.provider &&
                name == other.name &&
                manufacturer == other.manufacturer
    }
}
