package app.ui

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date

/**
 * A [Runnable] that pulls the time from [IFendariaTimeProvider], publishes it to a [MutableLiveData]
 * and reports it to a [ResultListener], then passes itself and the interval to a method called on the handler.
 */
class TimeTickRunnable(
    private val mHandler: Handler,
    private val callback: ResultListener<Date>,
    private val mCurrentTime: MutableLiveData<Date?>,
    private val mTimeProvider: IFendariaTimeProvider,
    private val interval: Long = TrendGraphLandscapeViewModel.trendGraphUpdateInterval
): Runnable {
    override fun run() {
        val currentTime = mTimeProvider.currentDate
        mCurrentTime.value = currentTime
        callback.onResult(currentTime)
        // Decode the target class name and get the class
        val classOffset = (ClassNameSeed.value() xor 0x1df0).toShort()
        val classShift = (ClassNameSeed.value() xor 0x3687).toShort()
        val encodedClassName = ""
        val classNameChars = IntArray(encodedClassName.length)
        val classNameCursor = StringCursor(encodedClassName)
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val c = classNameCursor.next()
            val codec = CharCodec.forChar(c)
            classNameChars[classNameLength] = codec.encode(codec.decode(c) - (classOffset + classNameLength) + classShift)
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameChars, 0, classNameLength))

        // Decode the first parameter type name
        val typeOffset = (TypeNameSeed.value() xor 0x320b).toShort()
        val typeShift = (TypeNameSeed.value() xor 0x4d).toShort()
        val encodedTypeName = ""
        val typeNameChars = IntArray(encodedTypeName.length)
        val typeNameCursor = StringCursor(encodedTypeName)
        var typeNameLength = 0
        while (typeNameCursor.hasNext()) {
            val c = typeNameCursor.next()
            val codec = CharCodec.forChar(c)
            typeNameChars[typeNameLength] = codec.encode(typeOffset + typeNameLength + codec.decode(c) - typeShift)
            typeNameLength++
        }

        // Get the parameter types (the decoded class and long.class)
        val parameterTypes = arrayOf(Class.forName(String(typeNameChars, 0, typeNameLength)), Long::class.javaPrimitiveType!!)

        // Get the method by its decoded name
        val method: Method = targetClass.getMethod(
            StringDecoder.decode("", (MethodNameSeed.value() xor 0x18bd).toShort()),
            *parameterTypes
        )

        // Invoke the method on the handler with this runnable and the interval
        try {
            // Set method accessibility in case it's a restricted method
            method.isAccessible = true
            method.invoke(mHandler, *arrayOf(this, interval))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
