/*
 * Wraps a PenEvent, a ResourceProvider and an optional pen name so a list item can show a label, a
 * spannable label and an icon. Both label methods choose a pen name, build a class name and a
 * method name from key-derived code points, find that method by reflection and call it on the
 * provider's context with a label resource id. equals, hashCode and copy all use the same three
 * constructor values. dispatch and staticDispatch map integer codes to these members, and code 13
 * builds a new item from a bit mask.
 */
package app.ui

import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Hands the event and a null second argument to the superclass; the provider and pen name exist
 * only in this class.
 */
@UiItem
class PenEventItem7(
    val event: PenEvent,
    private val provider: ResourceProvider,
    val penName: String?
) : PenEventItem3(event, null) {

    /**
     * Each parameter defaults to the current value, so a call that names only penName keeps the
     * same event and provider.
     */
    fun copy(event: PenEvent = this.event, provider: ResourceProvider = this.provider, penName: String? = this.penName): PenEventItem7 {
        return PenEventItem7(event, provider, penName)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // toShort().toInt() keeps the low 16 bits with sign extension, so 0x12345 becomes 0x2345
        // and 0x8000 becomes -32768.
        val prefixStart = (OffsetKey.current() xor 0x2955).toShort().toInt()
        val prefixEnd = (OffsetKey.current() xor 0x60e9).toShort().toInt()
        // A string never has more code points than chars, so an array sized by length always fits
        // every decoded entry.
        val prefix = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code point is the decoded input shifted by both keys plus its own index,
            // so identical input characters give different output.
            prefix[prefixLength] = codec.encode(prefixStart + prefixLength + codec.decode(codePoint) + prefixEnd)
            prefixLength++
        }
        // The output is the decoded prefix, then the event, provider and pen name, with a decoded
        // separator before the provider and another before the pen name.
        builder.append(String(prefix, 0, prefixLength)).append(event)
        builder.append(TextDecoder.decode("", (OffsetKey.current() xor 0x5941).toShort())).append(provider)
        builder.append(CharDecoder.decode("", (SaltKey.current() xor 0x3f9a).inv().toShort())).append(penName)
        val suffixBase = (MaskKey.current() xor 0x663).toShort().toInt()
        val suffixStep = (MaskKey.current() xor 0x4c56).toShort().toInt()
        val suffix = IntArray("".length)
        val suffixReader = CodePointIterator("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Keys are reused cyclically, so with four keys the entry at index 5 uses keys[1],
            // mixed with twice the base plus the index times the step.
            val mask = KeyTable.keys[suffixLength % KeyTable.keys.size].toInt() xor
                (suffixBase + suffixBase + suffixLength * suffixStep)
            suffix[suffixLength] = codec.encode(mask + codec.decode(codePoint))
            suffixLength++
        }
        return builder.append(String(suffix, 0, suffixLength)).toString()
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike; a null pen name adds 0.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (penName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenEventItem7) return false
        if (event != other.event) return false
        if (provider != other.provider) return false
        if (penName != other.penName) return false
        return true
    }

    override fun labelText(): String {
        // Tries this item's pen name, then the event's, and falls back to an empty string so the
        // format argument is never null.
        val penName: String = penNameOrNull() ?: event.penName ?: ""
        val context = provider.context
        val resId = TextResources.labelRes
        val formatArgs = arrayOf<Any?>(penName)
        val classKey = (SeedKey.current() xor 0x123f).toShort().toInt()
        val className = IntArray("".length)
        val classReader = CodePointIterator("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by the key xored with its index, so the shift differs at
            // every position.
            className[classLength] = codec.encode(codec.decode(codePoint) - (classKey xor classLength))
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, and
        // the label is not produced.
        val targetClass = Class.forName(String(className, 0, classLength))
        val nameBase = (MaskKey.current() xor 0x786f).toShort().toInt()
        val nameOffset = (MaskKey.current() xor 0x1de1).toShort().toInt()
        val methodName = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift grows by one per position and also includes a fixed offset.
            methodName[nameLength] = codec.encode(codec.decode(codePoint) - (nameBase + nameLength) - nameOffset)
            nameLength++
        }
        // Looks up a (resource id, format arguments) method by reflection and calls it on the context
        val method: Method = targetClass.getMethod(
            String(methodName, 0, nameLength),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        // isAccessible must be set before invoke to lift reflective access checks.
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId, formatArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the target method raised, so callers see it rather than the
            // reflection wrapper.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the target method returns a non-String.
        return result as String
    }

    override fun spannableLabel(): SpannableString {
        val penName: String = penNameOrNull() ?: event.penName ?: ""
        val context = provider.context
        val resId = TextResources.spannableLabelRes
        val formatArgs = arrayOf<Any?>(penName)
        val classKey = (ShiftKey.current() xor 0x6a53).toShort().toInt()
        val classStep = (ShiftKey.current() xor 0x12cd).toShort().toInt()
        val className = IntArray("".length)
        val classReader = CodePointIterator("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike labelText, the index is multiplied by a second key before the xor.
            className[classLength] = codec.encode(codec.decode(codePoint) - (classKey xor (classLength * classStep)))
            classLength++
        }
        val targetClass = Class.forName(String(className, 0, classLength))
        // Looks up a (resource id, format arguments) method by reflection and calls it on the context
        val method: Method = targetClass.getMethod(
            StringDecoder.decode("", (MaskKey.current() xor 0x3348).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId, formatArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Wraps the plain string; it does not apply any spans.
        return SpannableString(result as String)
    }

    override fun iconRes(): Int {
        // Returns the same icon resource for every item, whatever its event.
        return IconResources2.penEventIcon
    }

    override fun penNameOrNull(): String? {
        return penName
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor depends on Key1 at run time, and a negative code gives a non-positive
        // remainder that matches no case, returning null.
        return when (code % (0xbe4e639f.toInt() xor Key1.current())) {
            1 -> spannableLabel()
            2 -> iconRes()
            3 -> penName
            4 -> labelText()
            7 -> event
            8 -> provider
            // Codes 3 and 12 both return the pen name.
            12 -> penName
            // Passes only the first extra argument; any further ones are ignored.
            1930 -> equals(args[0])
            5601 -> hashCode()
            9584 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xbe4e639f.toInt() xor Key1.current())) {
                13 -> {
                    val item = args[0] as PenEventItem7
                    // Mask 5 keeps the item's event and pen name and takes the provider from
                    // args[2].
                    val mask = args[4] as Int
                    // Bits of the mask select the item's own values instead of the given ones
                    val event = if (mask and 1 != 0) item.event else args[1] as PenEvent
                    val provider = if (mask and 2 != 0) item.provider else args[2] as ResourceProvider
                    val penName = if (mask and 4 != 0) item.penName else args[3] as String?
                    PenEventItem7(event, provider, penName)
                }
                else -> null
            }
        }
    }
}
