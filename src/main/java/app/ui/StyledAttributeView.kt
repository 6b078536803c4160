/*
 * Performs a reflective styled-attribute lookup in the constructor and reads one integer attribute
 * as the alignment, recycling the typed array afterwards. The receiver class, parameter type and
 * method name are rebuilt by decodeString, which maps each code point through a key-dependent
 * lambda. layoutParams stays uninitialised until a caller assigns it, so reading it earlier
 * throws.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import java.lang.reflect.InvocationTargetException

/**
 * Reads the alignment from a styled attribute set and holds the layout parameters assigned later.
 */
class StyledAttributeView(context: Context, attrs: AttributeSet?) {

    lateinit var alignment: AlignmentHolder
    lateinit var layoutParams: LayoutParams

    init {
        val index = ResourceIds.RIDS
        // The receiver class, the parameter type and the method name come from encoded strings.
        val contextKey = (KeySeed.value() xor -6386).toShort().toInt()
        val contextClass = Class.forName(decodeString("") { position, value ->
            contextKey + position + value
        })
        val attributeSetKey = (MaskSeed.value() xor 0x3c1e).toShort().toInt()
        val attributeSetClass = Class.forName(decodeString("") { position, value ->
            value - (position xor attributeSetKey)
        })
        val methodKey = (KeySeed.value() xor -18105).toShort().toInt()
        val methodOffset = (KeySeed.value() xor -2795).toShort().toInt()
        val methodName = decodeString("") { position, value ->
            value - (methodKey + position) - methodOffset
        }
        // Looks up the decoded method with the attribute class and IntArray as parameters, then
        // invokes it on context with attrs and the resource index array.
        val tAArray = contextClass.getMethod(methodName, attributeSetClass, IntArray::class.java).let {
            it.isAccessible = true
            try {
                return@let it.invoke(context, attrs, index)
            } catch (e: InvocationTargetException) {
                // Rethrows the target method's own exception rather than the reflective wrapper.
                throw e.cause!!
            }
        }
        val typedArray = tAArray as TypedArray

        try {
            alignment = AlignmentHolder(Alignment.fromValue(typedArray.getInteger(
                ResourceIds.ATTR_INDEX_0, Alignment.CENTER.value)))
        } finally {
            // The finally block recycles the TypedArray even when reading or converting the
            // alignment throws.
            typedArray.recycle()
        }
    }
}

/**
 * Decodes [encoded] code point by code point, mapping each value through [transform].
 */
private inline fun decodeString(encoded: String, transform: (position: Int, value: Int) -> Int): String {
    // The UTF-16 length bounds the number of code points, and position counts how many slots are
    // used.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var position = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // The codec turns each code point into a value, the transform shifts it using the index,
        // and the same codec converts it back.
        codePoints[position] = codec.fromValue(transform(position, codec.toValue(codePoint)))
        position++
    }
    return String(codePoints, 0, position)
}
