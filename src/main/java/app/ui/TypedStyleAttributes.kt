/*
 * Builds a LineStyle from a styled attribute array, working out each colour, the border size and
 * the line style type in companion helpers before the superclass constructor runs. A colour
 * resource id above zero overrides both colours. Otherwise the theme attributes are read, falling
 * back to default colour resources. With no border shown, the background becomes 0 and the size
 * 0f. A style attribute that CardStyleType.fromValue cannot map makes the !! throw.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray

import androidx.core.content.ContextCompat

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@MarkerAnnotation
class TypedStyleAttributes(
    context: Context,
    typedArray: TypedArray,
    colorResId: Int,
    isBorderShown: Boolean
) : LineStyle(
    foregroundColor = foregroundColor(context, typedArray, colorResId),
    backgroundColor = backgroundColor(context, typedArray, colorResId, isBorderShown),
    borderSize = dimensionOf(context, typedArray, isBorderShown),
    lineStyleType = CardStyleType.fromValue(typedArray.getInt(ResourceIds20.ATTR_STYLE, CardStyleType.Dotted.value))!!
) {
    companion object {
        /**
         * Any id of zero or below means the foreground comes from ATTR_FG, with DEFAULT_COLOR_A as
         * its default.
         */
        private fun foregroundColor(context: Context, typedArray: TypedArray, colorResId: Int): Int =
            if (colorResId > 0) {
                ContextCompat.getColor(context, colorResId)
            } else {
                typedArray.getColor(
                    ResourceIds20.ATTR_FG,
                    ContextCompat.getColor(context, ResourceIds138.DEFAULT_COLOR_A)
                )
            }

        /**
         * For example, colorResId 0 with isBorderShown false gives 0, a fully transparent ARGB
         * colour, and reads no attribute at all.
         */
        private fun backgroundColor(context: Context, typedArray: TypedArray, colorResId: Int, isBorderShown: Boolean) =
            when {
                colorResId > 0 -> ContextCompat.getColor(context, colorResId)
                isBorderShown -> typedArray.getColor(
                    ResourceIds20.ATTR_BG,
                    ContextCompat.getColor(context, ResourceIds138.DEFAULT_COLOR_B)
                )
                else -> 0
            }

        /**
         * TypedArray.getDimension returns pixels. The default is looked up only when a border is
         * shown, so no reflective call happens otherwise.
         */
        private fun dimensionOf(context: Context, typedArray: TypedArray, isBorderShown: Boolean) =
            if (isBorderShown) {
                typedArray.getDimension(
                    ResourceIds20.ATTR_DIMEN,
                    resourcesOf(context).getDimension(ResourceIds124.DIMEN)
                )
            } else {
                0f
            }

        // Invokes a no-argument method, whose owner and name are encoded strings, on the context
        private fun resourcesOf(context: Context): Resources {
            // An owner name that no class has makes this throw ClassNotFoundException.
            val owner = Class.forName(
                StringDecoder.decode(
                    "",
                    (SeedSource.value() xor 0x5773).toShort(),
                    (SeedSource.value() xor 0x29e8).toShort()
                )
            )
            // This key is combined with each character's index, so identical characters at
            // different positions decode differently.
            val key = (SaltSource.value() xor 0x690e).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // For each position, the codec value is shifted by key xor index. At index 2, for
                // example, it adds key xor 2 and then maps the result back to a code point.
                codePoints[count] = codec.fromValue((key xor count) + codec.toValue(codePoint))
                count++
            }
            // getMethod finds only public methods, and here only one with no parameters. An
            // unknown name throws NoSuchMethodException.
            val method: Method = owner.getMethod(String(codePoints, 0, count))
            val result = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method itself, so callers see
                // that error instead of the reflection wrapper.
                throw e.cause!!
            }
            // A result that is not Resources fails here with ClassCastException.
            return result as Resources
        }
    }
}
