/*
 * Defines a clickable text span that forwards each click to the supplied callback. When drawn, the
 * span removes the underline and sets the text colour to an integer. That integer comes from
 * reflectively calling a one-int-parameter method on the provider's context, passing the link
 * colour resource id.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException

internal class ClickableResourceSpan(private val provider: ResourceProvider, private val onClick: Function1<View, Unit>) : ClickableSpan() {
    override fun onClick(view: View) {
        this.onClick.invoke(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass runs first so that the underline and colour it sets are then overridden
        // by the lines below.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        val context = this.provider.context
        val resId = ColorResourceIds.linkColor
        val obj: Any? = run {
            val contextClass = Class.forName(StringDecoderServer20.decode("", (RandomSource.nextInt3() xor 0x64f7).toShort()))
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            parameterTypes[0] = Integer.TYPE
            // The method is looked up with exactly one primitive int parameter, matching the
            // single Int argument passed at invoke.
            val method = contextClass.getMethod(StringDecoder11.decode("", (RandomSource.nextInt3() xor 0x51f9).toShort(), (RandomSource.nextInt3() xor 0x3617).toShort()), *parameterTypes)
            var result: Any? = null
            try {
                method.isAccessible = true
                result = method.invoke(context, *arrayOf(resId.toInt()))
                result
            } catch (e: InvocationTargetException) {
                // The exception thrown by the invoked method is rethrown unwrapped, so callers see
                // the original error instead of the reflection wrapper.
                throw e.cause!!
            }
        }
        ds.color = (obj as Int?)!!.toInt()
    }
}
