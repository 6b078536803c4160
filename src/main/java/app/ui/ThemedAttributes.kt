/*
 * Builds a LineStyle from a styled attribute array and uses resource defaults for any attribute
 * that is absent. The companion helpers compute the superclass arguments before construction, so
 * they cannot use instance state. The secondary color and the dimension are read only when
 * includeSecondary is true and are zero otherwise. The primary color and the style are always
 * read.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException

/**
 * Line style sourced from themed XML attributes.
 */
internal class ThemedAttributes(
    context: Context,
    typedArray: TypedArray,
    includeSecondary: Boolean = false,
) : LineStyle(
    color = colorOf(context, typedArray),
    secondaryColor = secondaryColorOf(context, typedArray, includeSecondary),
    dimension = dimensionOf(context, typedArray, includeSecondary),
    style = styleOf(typedArray),
) {
    companion object {
        private fun colorOf(context: Context, typedArray: TypedArray): Int =
            typedArray.getColor(ResourceIds20.colorAttr, ContextCompat.getColor(context, ResourceIds138.defaultColor))

        private fun secondaryColorOf(context: Context, typedArray: TypedArray, includeSecondary: Boolean): Int =
            if (includeSecondary) typedArray.getColor(ResourceIds20.secondaryColorAttr, ContextCompat.getColor(context, ResourceIds138.defaultSecondaryColor)) else 0

        private fun dimensionOf(context: Context, typedArray: TypedArray, includeSecondary: Boolean): Float =
            if (includeSecondary) {
                // The fallback dimension comes from Resources obtained by reflection and is
                // resolved before getDimension runs, even when the attribute is present.
                typedArray.getDimension(
                    ResourceIds20.dimensionAttr,
                    callResources(context).getDimension(ResourceIds124.defaultDimension),
                )
            } else {
                0f
            }

        /**
         * A missing attribute defaults to Dotted's value. If fromValue returns null for the stored
         * int, the !! throws a NullPointerException.
         */
        private fun styleOf(typedArray: TypedArray): CardStyleType =
            CardStyleType.fromValue(typedArray.getInt(ResourceIds20.styleAttr, CardStyleType.Dotted.value))!!

        // The resources are obtained through a reflective call whose class and method names are stored encoded.
        private fun callResources(context: Context): Resources {
            val owner = Class.forName(KeyedStringDecoder.decode("", (ClassNameKey.get() xor 0x2213).toShort()))
            val primary = owner.getMethod(
                PairKeyedStringDecoder.decode(
                    "",
                    (MethodNameKey.get() xor 0x652c).toShort(),
                    (MethodNameKey.get() xor 0x2cc6).toShort(),
                ),
                *emptyArray<Class<*>>(),
            )
            return try {
                // Access checks are turned off before the call. The method is looked up with no
                // parameter types and invoked on the context with no arguments.
                primary.isAccessible = true
                primary.invoke(context, *emptyArray<Any>()) as Resources
            } catch (error: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method instead of its
                // reflective wrapper.
                throw error.cause!!
            }
        }
    }
}
