/*
 * Reads two four-sided dimension sets and a color from styled attributes for a theme style. Each
 * constructor produces a TypedArray, one from the context's theme with a default style resource
 * and the other from an attribute set, and both hand it to init, which fills the fields and
 * recycles the array. Both reach the theme or the styled array by reflecting on classes and
 * methods whose names are decoded at runtime. Callers read the two dimension sets through the
 * getters and may overwrite the color.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@StyleHolder
open class ThemeStyle {
    private lateinit var primary: DimensionBox
    private lateinit var secondary: DimensionBox
    private var color: Int = 0

    @JvmOverloads
    constructor(context: Context, defStyleRes: Int = Styles.defaultThemeStyle) {
        // The context's theme is resolved reflectively through runtime-decoded names.
        val themeClass = Class.forName(
            PairKeyDecoder.decode("", (ClassLookupKey.get() xor 0x4206).toShort(), (ClassLookupKey.get() xor 0x2bf0).toShort())
        )
        val themeGetter: Method = themeClass.getMethod(MaskDecoder.decode("", (MethodLookupKey.get() xor 0x4fe).toShort()))
        val theme: Any? = try {
            themeGetter.isAccessible = true
            themeGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val array = (theme as Resources.Theme)
            .obtainStyledAttributes(null, Styleables.themeStyle, Attrs.themeStyle, defStyleRes)
        init(context, array)
    }

    constructor(context: Context, attributeSet: AttributeSet?) {
        val attrs = Styleables.themeStyle
        // The styled-attributes lookup is resolved reflectively through runtime-decoded names.
        val classKey = (ClassLookupKey.get() xor 0x612f).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.of(ch)
            // Subtracts the key XORed with the position from each character's code, giving one
            // output character per input character.
            classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey.toInt() xor classIndex))
            classIndex++
        }
        val contextClass = Class.forName(String(classCodes, 0, classIndex))
        val firstSetKey = (MethodLookupKey.get() xor 0x1aad).toShort()
        val secondSetKey = (MethodLookupKey.get() xor 0x3505).toShort()
        // Parameter types must line up with the arguments array below: the decoded class first,
        // then the attribute id array.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(DualMaskDecoder.decode("", firstSetKey, secondSetKey)),
            IntArray::class.java
        )
        val arguments = arrayOf<Any?>(attributeSet, attrs)
        val method: Method = contextClass.getMethod(
            OffsetDecoder.decode("", (DispatchKey.get() xor 0x5e8a).toShort()),
            *parameterTypes
        )
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val array = result as TypedArray
        init(context, array)
    }

    private fun init(context: Context, array: TypedArray) {
        try {
            // Each dimension is truncated to Int, so 12.7f becomes 12, and a missing attribute
            // gives 0.
            secondary = DimensionBox(array.getDimension(Styleables.secondaryLeft, 0.0f).toInt(), array.getDimension(Styleables.secondaryTop, 0.0f).toInt(), array.getDimension(Styleables.secondaryRight, 0.0f).toInt(), array.getDimension(Styleables.secondaryBottom, 0.0f).toInt())
            primary = DimensionBox(array.getDimension(Styleables.primaryLeft, 0.0f).toInt(), array.getDimension(Styleables.primaryTop, 0.0f).toInt(), array.getDimension(Styleables.primaryRight, 0.0f).toInt(), array.getDimension(Styleables.primaryBottom, 0.0f).toInt())
            // When the attribute is absent, falls back to the color resource's value, read from
            // the context.
            color = array.getColor(Styleables.themeColor, ContextCompat.getColor(context, Colors.defaultThemeColor))
        } finally {
            // Runs even if a read throws, so the array is released before the exception leaves the
            // constructor.
            array.recycle()
        }
    }

    fun getPrimaryStyle(): DimensionBox {
        return primary
    }

    fun setColorValue(value: Int) {
        color = value
    }

    fun getSecondaryStyle(): DimensionBox {
        return secondary
    }
}
