/*
 * Adds a suspending step to the navigation activity that asks the compatibility repository whether
 * a screen must be shown and, if so, passes an Intent for AcmActivity to a method found by
 * reflection. The class name, its parameter type and the method name are each rebuilt from code
 * points using runtime key values, then resolved through Class.forName and getMethod before the
 * call.
 */
package app.ui

import app.RuntimeGuard
import android.content.Intent
import com.fendaria.dexcomone.ui.acm.AcmActivity
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
internal suspend fun AppNavigationActivity.launchAcm() {
    val status = appCompatRepository.checkCompatibility()
    QG.start()
    if (status.needToShow()) {
        val i = Intent(this, AcmActivity::class.java)
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing AcmActivity instance is
        // brought forward instead of a new one being stacked.
        i.addFlags(131072)
        RuntimeGuard.check()
        // The target class, its parameter type and the method name are resolved at runtime
        val s = (OffsetKey.value() xor 0xa44).toShort()
        val s2 = (OffsetKey.value() xor 0x2a14).toShort()
        val classCodePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i2 = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val step = i2 * s2
            // Each code point is shifted by s xor (index times s2), so the offset changes with the
            // position in the name.
            classCodePoints[i2] = mapper.encode((s.toInt() xor step) + mapper.decode(codePoint))
            i2++
        }
        var string = String(classCodePoints, 0, i2)
        val cls = Class.forName(string)
        val shift = (ShiftKey.value() xor 0x5df4).toShort()
        val paramCodePoints = IntArray("".length)
        val paramCursor = StringCursor("")
        i2 = 0
        while (paramCursor.hasNext()) {
            val codePoint = paramCursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            paramCodePoints[i2] = mapper.encode(mapper.decode(codePoint) - (shift + i2))
            i2++
        }
        string = String(paramCodePoints, 0, i2)
        val arr = arrayOf<Class<*>>(Class.forName(string))
        val method = cls.getMethod(TextDecoder.decode("", (StepKey.value() xor 0x455d).toShort(), (StepKey.value() xor 0x49b).toShort()), *arr)
        try {
            method.isAccessible = true
            method.invoke(this, *arrayOfNulls<Any>(1).apply {
                set(0, i)
            })
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is removed here, so callers see the exception that the
            // invoked method actually threw.
            throw e.cause!!
        }
    }
}
