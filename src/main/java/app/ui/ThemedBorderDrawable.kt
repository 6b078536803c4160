/*
 * Builds a border drawable from two colors looked up through ContextCompat, a caller-given corner
 * radius and a dimension read from the context's Resources. Those Resources are fetched through a
 * reflectively found method, so any lookup or invocation failure propagates out of the
 * constructor.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ThemedBorderDrawable @Throws(Throwable::class) constructor(context: Context, cornerRadius: Float) :
    GridCell2(ContextCompat.getColor(context, ColorResourceIds.COLOR_A),
        ContextCompat.getColor(context, ColorResourceIds.COLOR_B),
        cornerRadius,
        resourcesOf(context).getDimension(DimenIds.DIMEN_A)) {}

// Obtains the context's Resources through a reflectively resolved accessor.
@Throws(Throwable::class)
private fun resourcesOf(context: Context): Resources {
    val classKey = RotorSource.current()
    val classMask = RotorSource.current()
    // Class.forName throws ClassNotFoundException when no class has the resolved name.
    val owner = Class.forName(PairKeyDecoder.decode("", (classKey xor 24466).toShort(), (classMask xor 5107).toShort()))
    val nameKey = (RotorSource.current() xor 31265).toShort()
    val codePoints = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.nextCodePoint()
        val glyphs = GlyphTable.forCodePoint(codePoint)
        val tableKey = XorKeyTable.keys[index % XorKeyTable.keys.size]
        // The key cycles through XorKeyTable by index modulo its size and is XORed with twice
        // nameKey plus the index before the ordinal is added.
        codePoints[index] = glyphs.glyphAt((tableKey.toInt() xor (nameKey + nameKey + index)) + glyphs.ordinalOf(codePoint))
        index++
    }
    // getMethod finds only a public method taking no arguments.
    val method: Method = owner.getMethod(String(codePoints, 0, index))
    val resources: Any?
    try {
        method.isAccessible = true
        resources = method.invoke(context)
    } catch (invocationTargetException: InvocationTargetException) {
        // Rethrowing the cause lets callers see the accessor's own exception instead of the
        // reflection wrapper.
        throw invocationTargetException.cause!!
    }
    return resources as Resources
}
