/*
 * Produces the quiet-mode timer label from the view model's current minutes and ignores the passed
 * argument. The default minute value is resolved by calling a context method, found by reflection,
 * with a resource id. Any other value is formatted by the resource provider along with an enabled
 * flag.
 */
package app.ui

import android.content.Context
import com.fendaria.phoenix.ui.screens.glucose.QuietModesVibrateTimerViewModel
import java.lang.reflect.InvocationTargetException

private const val QUIET_MODES_VIBRATE_TIMER_DEFAULT_MINUTES = 375

class QuietModesTimerLabelFunction(val model: QuietModesVibrateTimerViewModel) : (Int) -> String {
    override fun invoke(minutes: Int): String {
        // With no timer value yet, the label is empty.
        val value = model.timerMinutes.value ?: return ""
        // The timer counts as enabled only when it is both enabled and updated.
        val isTimerEnabled = model._timerEnabled && model._timerUpdated
        return if (value == QUIET_MODES_VIBRATE_TIMER_DEFAULT_MINUTES) {
            val context: Context = model.resourceProvider.context
            // The label is looked up reflectively on the context, with the class and method names kept encoded
            val contextClass = Class.forName(StringDecoder.decode("", (KeySeed.value() xor 0x38ea).toShort()))
            val offset = (KeyMask.value() xor -14723).toShort()
            val step = (KeyMask.value() xor -8997).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // Each code point is shifted by a mask built from a cycling key and an offset that
            // grows by step per index.
            while (cursor.hasNext()) {
                val point = cursor.next()
                val unit = CodeUnit.of(point)
                val key = KeyTable2.keys[index % KeyTable2.keys.size]
                val mask = key.toInt() xor (offset + offset + index * step)
                codes[index] = unit.fromCode(mask + unit.toCode(point))
                index++
            }
            val method = contextClass.getMethod(String(codes, 0, index), Int::class.javaPrimitiveType)
            try {
                method.isAccessible = true
                method.invoke(context, ResourceIds79.quietModesTimerLabel) as String
            } catch (e: InvocationTargetException) {
                // Rethrows the reflected method's own exception instead of the reflection wrapper.
                throw e.cause!!
            }
        } else {
            model.resourceProvider.formatTimer(value, isTimerEnabled)
        }
    }
}
