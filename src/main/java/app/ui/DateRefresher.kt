/*
 * Runnable that, on each run, reads the current date from the time provider, publishes it to the
 * LiveData and then the listener, and finally passes itself and interval to a handler method
 * resolved at run time. The interval defaults to
 * TrendGraphLandscapeViewModel.trendGraphUpdateInterval.
 */
package app.ui

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date

class DateRefresher(
    val handler: Handler,
    val listener: Events.ResultListener<Date>,
    val liveData: MutableLiveData<Date>,
    val timeProvider: IFendariaTimeProvider,
    val interval: Long = TrendGraphLandscapeViewModel.trendGraphUpdateInterval
) : Runnable {
    override fun run() {
        val date: Date = timeProvider.getCurrentDate()
        // setValue is LiveData's main-thread setter, so run must execute on the main thread.
        liveData.setValue(date)
        listener.onResult(date)
        // Builds a class name: each code point is shifted down by (index times nameStep) xor
        // nameSeed, both derived from NameKey.
        val nameSeed = (NameKey.value() xor 0x23de).toShort()
        val nameStep = (NameKey.value() xor 0xed7).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes[count] = codec.fromValue(codec.toValue(codePoint) - ((count * nameStep) xor nameSeed.toInt()))
            count++
        }
        // Reschedules this runnable on the handler through a method looked up by reflection.
        val handlerClass = Class.forName(String(codes, 0, count))
        // The parameter types must match arguments one for one: a looked-up type for this, then
        // primitive long for interval.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Class.forName(TypeNames.decode("", (TypeKey.value() xor 0x23e9).inv().toShort()))
        parameterTypes[1] = java.lang.Long.TYPE
        val arguments = arrayOf<Any?>(this, interval)
        val method: Method = handlerClass.getMethod(
            MemberNames.decode("", (SeededRandom2.nextSecureInt() xor 0x9ed).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(handler, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
