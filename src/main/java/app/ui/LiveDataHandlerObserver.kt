/*
 * Posts a LiveDataObserveTask, which pairs the given LiveData with its observer, to a Handler. The
 * looper source and the posting method are resolved by reflection from names decoded at run time.
 * A looper is fetched through a static no-argument method and wrapped in a Handler. The task is
 * then passed to a handler method found by name and parameter type. Exceptions thrown inside the
 * reflective calls are unwrapped and rethrown as their cause.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.lang.reflect.InvocationTargetException

object LiveDataHandlerObserver {
    @JvmStatic
    fun <T> observeViaHandler(data: LiveData<T>, observer: Observer<T>) {
        // Decode the name of the class that supplies the looper
        val looperClassKey = (KeyProvider.value() xor 0x6916).toShort()
        val looperClassStep = (KeyProvider.value() xor 0x60dd).toShort()
        val looperClassCodes = IntArray("".length)
        val looperClassCursor = StringCursor("")
        var looperClassLength = 0
        while (looperClassCursor.hasNext()) {
            val codePoint = looperClassCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            looperClassCodes[looperClassLength] =
                codec.fromCode(((looperClassLength * looperClassStep) xor looperClassKey.toInt()) + code)
            looperClassLength++
        }
        val looperOwner = Class.forName(String(looperClassCodes, 0, looperClassLength))
        // The getter is looked up by a decoded name with no parameters and invoked on null, so it
        // must be static.
        val looperGetter = looperOwner.getDeclaredMethod(
            StringDecoder.decode("", (KeyProvider.value() xor 0x3eb).toShort())
        )
        val looper: Any? = try {
            looperGetter.isAccessible = true
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, not the reflection wrapper
            // around it.
            throw e.cause!!
        }
        val handler = Handler(looper as Looper)
        val task = LiveDataObserveTask(data, observer)

        // Decode the name of the class that declares the handler method
        val handlerClassKey = (MaskProvider.value() xor 0x10a3).toShort()
        val handlerClassStep = (MaskProvider.value() xor 0x470e).toShort()
        val handlerClassCodes = IntArray("".length)
        val handlerClassCursor = StringCursor("")
        var handlerClassLength = 0
        while (handlerClassCursor.hasNext()) {
            val codePoint = handlerClassCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            // This decoding subtracts a value that mixes a repeating KeyTable entry, chosen by
            // index modulo the table size, with the index times the step plus the key.
            val tableKey = KeyTable.values[handlerClassLength % KeyTable.values.size]
            handlerClassCodes[handlerClassLength] =
                codec.fromCode(code - (tableKey.toInt() xor (handlerClassLength * handlerClassStep + handlerClassKey)))
            handlerClassLength++
        }
        val handlerType = Class.forName(String(handlerClassCodes, 0, handlerClassLength))

        // Decode the name of the handler method's parameter type
        val parameterClassOffset = (MaskProvider.value() xor 0x2e67).toShort()
        val parameterClassKey = (MaskProvider.value() xor 0x5c8a).toShort()
        val parameterClassCodes = IntArray("".length)
        val parameterClassCursor = StringCursor("")
        var parameterClassLength = 0
        while (parameterClassCursor.hasNext()) {
            val codePoint = parameterClassCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            parameterClassCodes[parameterClassLength] =
                codec.fromCode(code - (parameterClassOffset + parameterClassLength) + parameterClassKey)
            parameterClassLength++
        }
        val parameterType = Class.forName(String(parameterClassCodes, 0, parameterClassLength))

        // Finds a public method whose name is decoded with two MaskProvider-derived values and
        // whose parameter is the decoded type, then invokes it on the handler with the task.
        val handlerMethod = handlerType.getMethod(
            DualKeyStringDecoder.decode(
                "",
                (MaskProvider.value() xor 0x57d3).toShort(),
                (MaskProvider.value() xor 0x1ad).toShort()
            ),
            parameterType
        )
        try {
            handlerMethod.isAccessible = true
            handlerMethod.invoke(handler, task)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
