/*
 * A clickable text span that passes clicks to the supplied action and draws its text without an
 * underline, in a color fetched by reflection. At each redraw, it rebuilds a class name and a
 * method name from keyed code points. It then calls that method on the resource provider's context
 * with the link color resource.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class LinkSpan(
    val action: (View) -> Unit,
    val resourceProvider: ResourceProvider,
) : ClickableSpan() {
    override fun onClick(widget: View) = action(widget)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after the superclass draw setup, so clearing the underline here overrides
        // whatever the superclass set.
        ds.isUnderlineText = false
        val context = resourceProvider.context
        val colorRes = R.color.link
        // The color getter is looked up reflectively from encoded class and method names.
        val classKey = (KeySeed.value() xor 0x462f).toShort()
        val classNameCodePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val mask = CipherTable.keys[length % CipherTable.keys.size]
            // Each code point is offset by a table mask that rotates with its position, XORed with
            // twice the key plus the index.
            classNameCodePoints[length] =
                codec.encode((mask.toInt() xor (classKey + classKey + length)) + codec.decode(codePoint))
            length++
        }
        val colorClass = Class.forName(String(classNameCodePoints, 0, length))
        val methodKey = (NameKeySeed.value() xor 0x65e6).toShort()
        val method: Method = colorClass.getMethod(NameDecoder.decode("", methodKey), Int::class.javaPrimitiveType)
        val color = try {
            method.isAccessible = true
            method.invoke(context, colorRes)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper, so callers see the getter's own exception instead.
            throw e.cause!!
        }
        ds.color = color as Int
    }
}
