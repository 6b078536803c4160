/*
 * Styles a Snackbar in place and hands the same instance back. applyStyle lets the message wrap
 * onto several lines with extra line spacing and sets its color. It colors the action button the
 * same way, using a method that is looked up by reflection and called with a context and a color
 * resource id. It then sets both texts to 16sp and swaps the view background for a rounded
 * drawable. applyStyleWithDefaults does none of this styling and only forwards its arguments to
 * configure.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * SnackbarStyler: Applies the text, action and background styling to a Snackbar.
 */
object SnackbarStyler {

    /**
     * The RestrictedApi suppression covers library-restricted members used below, such as the
     * Snackbar.SnackbarLayout type.
     */
    @SuppressLint("RestrictedApi")
    fun applyStyle(snackbar: Snackbar): Snackbar {
        // This cast throws ClassCastException if the snackbar's view is not a SnackbarLayout.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Style the message text
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        // Turning off single-line mode lets long messages wrap instead of being cut off.
        textView.setSingleLine(false)
        // Adds 2 pixels between lines and keeps the multiplier at 1, so the base spacing is
        // unchanged.
        textView.setLineSpacing(2f, 1f)
        val textContext: Context = textView.context
        // The color getter is resolved reflectively from encoded names
        val textColorClass = Class.forName(StringDecoder.decode("", (CipherSeed.value() xor 0x4520).toShort()))
        val getterSeed = (MaskSeed.value() xor 0xffffb656.toInt()).toShort()
        val getterMask = (MaskSeed.value() xor 0x7116).inv().toShort()
        val getterCodes = IntArray("".length)
        val getterCursor = StringCursor("")
        var getterLength = 0
        while (getterCursor.hasNext()) {
            val codePoint = getterCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each output code is the input code plus getterSeed, getterMask and the position, so
            // the same character shifts by 1 more at each later index.
            getterCodes[getterLength] = codec.fromCode(getterSeed + getterLength + codec.toCode(codePoint) + getterMask)
            getterLength++
        }
        // getMethod finds only public methods with one primitive int parameter and throws
        // NoSuchMethodException otherwise.
        val textColorGetter: Method = textColorClass.getMethod(String(getterCodes, 0, getterLength), Int::class.javaPrimitiveType)
        val textColor = (try {
            textColorGetter.isAccessible = true
            textColorGetter.invoke(textContext, R.color.snackbar_text)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the invoked method raised rather than the reflection wrapper;
            // if there is no cause, the !! throws NullPointerException instead.
            throw e.cause!!
        }) as Int
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // Style the action button
        val actionButton = snackbarLayout.findViewById<Button>(R.id.snackbar_action)
        // A layout without an action button skips the whole coloring block.
        actionButton?.let { button ->
            val actionContext: Context = snackbar.context
            val classSeed = (ShiftSeed.value() xor 0x296c).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val codec = CharCodec.of(codePoint)
                // Keys cycle by position, so with four keys, index 5 uses key 1.
                val key = KeyTable.keys[classLength % KeyTable.keys.size]
                // Adds the key xor'ed with twice classSeed plus the index to each input code.
                classCodes[classLength] = codec.fromCode((key.toInt() xor (classSeed + classSeed + classLength)) + codec.toCode(codePoint))
                classLength++
            }
            val actionColorClass = Class.forName(String(classCodes, 0, classLength))
            val nameSeed = (OffsetSeed.value() xor 0x6096).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val codec = CharCodec.of(codePoint)
                val key = KeyTable.keys[nameLength % KeyTable.keys.size]
                // This loop subtracts where the class-name loop adds, and it uses nameSeed once
                // rather than twice.
                nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) - (key.toInt() xor (nameSeed + nameLength)))
                nameLength++
            }
            val actionColorGetter: Method = actionColorClass.getMethod(String(nameCodes, 0, nameLength), Int::class.javaPrimitiveType)
            val actionColor = (try {
                actionColorGetter.isAccessible = true
                actionColorGetter.invoke(actionContext, R.color.snackbar_action)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            button.setTextColor(actionColor)
        }
        actionButton?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // The rounded drawable replaces the whole view background, not only its color.
        snackbar.view.background = ContextCompat.getDrawable(snackbar.context, R.drawable.rounded_menu_background)
        return snackbar
    }

    /**
     * initialAlpha defaults to 16f while the other optional values default to null or false.
     */
    fun applyStyleWithDefaults(
        snackbar: Snackbar,
        message: String? = null,
        onShownListener: ((Snackbar) -> Unit)? = null,
        onDismissListener: ((Snackbar) -> Unit)? = null,
        customDuration: Int? = null,
        initialAlpha: Float? = 16f,
        showHapticFeedback: Boolean = false
    ): Snackbar {
        return snackbar.configure(message, onShownListener, onDismissListener, customDuration, initialAlpha, showHapticFeedback)
    }
}
