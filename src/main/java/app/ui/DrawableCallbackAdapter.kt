/*
 * Bridges a Drawable's callbacks to Compose and a shared handler: invalidation redraws the owning
 * node, scheduling reaches the handler's scheduling method through reflection, and unscheduling
 * removes the runnable from that same handler.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.ui.node.invalidateDraw
import java.lang.reflect.InvocationTargetException

class DrawableCallbackAdapter(val owner: KeyTable) : Drawable.Callback {
	override fun invalidateDrawable(drawable: Drawable) { owner.invalidateDraw() }
	override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, l: Long) {
		val handler: Handler = ImageModifierFactory.handler()
		val handlerClass = Class.forName(NoticeComposables.decode("", (StringSeed.value() xor 0x5d33).toShort()))
		val parameterTypes = arrayOf<Class<*>>(Class.forName(EventScreens2.decode("", (DispatchSeed.value() xor 0x617f).toShort(), (DispatchSeed.value() xor 0x4daa).toShort())), Long::class.java)
		val arguments = arrayOf<Any>(runnable, l)
		// Decodes the name of the handler method that schedules the runnable
		val key = (StringSeed.value() xor 0x73a9).toShort()
		val codePoints = IntArray("".length)
		val reader = CodePointReader("")
		var length = 0
		while (reader.hasNext()) {
			val point = reader.next()
			val transform = CharTransform.of(point)
			val mask = KeyMasks.values[length % KeyMasks.values.size]
			// Each code point is shifted by a cycling mask XORed with twice the key plus its
			// index, so the same character decodes differently at each position.
			codePoints[length] = transform.fromCode((mask.toInt() xor (key + key + length)) + transform.toCode(point))
			length++
		}
		val method = handlerClass.getMethod(String(codePoints, 0, length), *parameterTypes)
		try {
			method.setAccessible(true)
			method.invoke(handler, *arguments)
		} catch (throwable: InvocationTargetException) {
			// Rethrows the target method's own exception so callers see it rather than the
			// reflection wrapper; the !! fails if no cause is attached.
			throw throwable.cause!!
		}
	}

	override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) = ImageModifierFactory.handler().removeCallbacks(runnable)
}
