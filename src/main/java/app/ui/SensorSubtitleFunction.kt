/*
 * Produces the sensor details subtitle from the current UI state and the active transmitter
 * setting. Raw states get text looked up by id through a reflectively called method on the
 * context. Default and narrow states give null, and other states format the transmitter time
 * shifted by the time provider's delta. Any null result falls back to a second lookup by id.
 */
package app.ui

import android.content.Context
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Date
import kotlin.Pair

class SensorSubtitleFunction(
    val viewModel: SensorDetailsViewModel,
) : (Pair<ScreenUiState, TransmitterSetting?>) -> String? {
    override fun invoke(uiInput: Pair<ScreenUiState, TransmitterSetting?>): String? = with(viewModel) {
        val (uiState, activeTransmitter) = uiInput
        val timeDelta = fendariaTimeProvider.getTimeDelta()

        when (uiState) {
            is RawUiState -> {
                val context = resourceProvider.context
                val type = Class.forName(decodeClassName())
                val firstSeed = ReflectionKey.value()
                val secondSeed = ReflectionKey.value()
                invokeWithId(
                    type,
                    NameDecoder.decode("", (firstSeed xor 0x1e6).toShort(), (secondSeed xor 0x980).toShort()),
                    context,
                    StringIds.rawStateText,
                ) as String?
            }
            is DefaultUiState, is NarrowUiState -> null
            else -> activeTransmitter?.value?.let {
                // The delta shifts the stored timestamp, e.g. time 1000 ms with delta 500 formats
                // the moment at 1500 ms.
                resourceProvider.getFormattedDateAndTime(Date(it.time + timeDelta))
            }
        } ?: run {
            // Runs for a null raw lookup, default or narrow states, or a missing transmitter
            // value; this result is cast as non-null.
            val context = resourceProvider.context
            val classSeed = ReflectionKey.value()
            val type = Class.forName(
                TextDecoder.decode("", (classSeed xor 0x2794).toShort(), (ReflectionKey.value() xor 0x707e).toShort())
            )
            invokeWithId(
                type,
                ShortKeyDecoder.decode("", (MethodNameKey.value() xor 0xffffc3aa.toInt()).toShort()),
                context,
                StringIds.noDateText,
            ) as String
        }
    }

    // Decodes a class name using the shared key table.
    private fun decodeClassName(): String {
        val base = (ClassNameKey.value() xor 0x6b7a).toShort()
        val step = (ClassNameKey.value() xor 0xbc).toShort()
        val source = ""
        // Each code point is shifted by a KeyTable entry, cycled by index and mixed with index *
        // step + base; the output keeps only the code points actually read.
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            val value = codec.decode(code)
            val key = KeyTable.values[index % KeyTable.values.size]
            codes[index] = codec.encode(value - (key.toInt() xor (index * step + base)))
            index++
        }
        return String(codes, 0, index)
    }

    // Calls a method taking a single int on the context, unwrapping reflective failures.
    private fun invokeWithId(type: Class<*>, methodName: String, context: Context, id: Int): Any? {
        // The parameter is the primitive int type, so an overload taking a boxed Integer would not
        // match.
        val method = type.getMethod(methodName, Int::class.javaPrimitiveType)
        return try {
            method.isAccessible = true
            method.invoke(context, id)
        } catch (e: InvocationTargetException) {
            // Rethrows the underlying exception so callers see the real failure rather than the
            // reflection wrapper.
            throw e.cause!!
        }
    }
}
