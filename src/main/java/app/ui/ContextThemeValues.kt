/*
 * Builds a GridCell2 from a Context: two colors come from ContextCompat and two dimensions are
 * read from a Resources object. Companion helpers compute the superclass arguments before any
 * instance exists. Each dimension helper loads a class by a name built at runtime, invokes a
 * no-argument method of it on the context, and reads the dimension from the returned Resources.
 * Any failure in these steps propagates out of the constructor.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Arguments are evaluated left to right, so the colors resolve before either reflective lookup.
 */
class ContextThemeValues(context: Context) : GridCell2(
    resolveColor(context, ColorResourceIds.primaryColor),
    resolveColor(context, ColorResourceIds.secondaryColor),
    resolveDimension(context),
    resolveLargeDimension(context),
) {
    companion object {
        private fun resolveColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

        // The resources accessor is looked up reflectively through names decoded at runtime.
        private fun resolveDimension(context: Context): Float {
            val classShift = (ShiftSeed.value() xor 0x3e86).toShort()
            val classChars = IntArray("".length)
            val classCursor = CodePointCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The offset grows with position, so a repeated input code point yields different
                // output at each index; classLength bounds the String built below.
                classChars[classLength] = codec.fromIndex(classShift * 3 + classLength + codec.toIndex(codePoint))
                classLength++
            }
            // Class.forName throws ClassNotFoundException if the built name resolves to no class.
            val resourcesOwner = Class.forName(String(classChars, 0, classLength))

            val methodShift = (ShiftSeed.value() xor 0x2bbc).toShort()
            val methodChars = IntArray("".length)
            val methodCursor = CodePointCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val codePoint = methodCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Same scheme as the class name, but the shift is not tripled.
                methodChars[methodLength] = codec.fromIndex(methodShift + methodLength + codec.toIndex(codePoint))
                methodLength++
            }
            val getResources: Method = resourcesOwner.getMethod(String(methodChars, 0, methodLength))
            val result: Any? = try {
                getResources.isAccessible = true
                getResources.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources: Resources = result as Resources
            // getDimension returns the value scaled by display metrics, unrounded, in pixels.
            val dimension: Float = resources.getDimension(DimenIds.dimen2131165225)
            return dimension
        }

        private fun resolveLargeDimension(context: Context): Float {
            val ownerShift = (OffsetSeed.value() xor 0x2f69).toShort()
            val ownerChars = IntArray("".length)
            val ownerCursor = CodePointCursor("")
            var ownerLength = 0
            while (ownerCursor.hasNext()) {
                val codePoint = ownerCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Here the position is XORed with the shift and subtracted rather than added.
                ownerChars[ownerLength] = codec.fromIndex(codec.toIndex(codePoint) - (ownerShift.toInt() xor ownerLength))
                ownerLength++
            }
            val resourcesOwner = Class.forName(String(ownerChars, 0, ownerLength))

            val firstKey = (KeySeed.value() xor 0x56d8).toShort()
            val secondKey = (KeySeed.value() xor 0x6706).toShort()
            // The method name comes from PairKeyDecoder using two keys derived from KeySeed.
            val getResources: Method = resourcesOwner.getMethod(PairKeyDecoder.decode("", firstKey, secondKey))
            val result: Any? = try {
                getResources.isAccessible = true
                getResources.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources: Resources = result as Resources
            val dimension: Float = resources.getDimension(DimenIds.dimen2131166152)
            return dimension
        }
    }
}
