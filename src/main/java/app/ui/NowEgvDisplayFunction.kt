/*
 * Builds the "now" glucose text for the trend graph and a flag saying whether that text is numeric
 * or the dash. invoke takes the last sensor reading from the UI state. It shows the dash when
 * there is no reading or the reading is older than the now threshold. Above and below the valid
 * limits, it fetches text by reflection on the view model's resource provider context. Otherwise
 * it formats the value in the configured unit. decodeString and invokeIntMethod are helpers called
 * only from invoke.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.NowEgvDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

class NowEgvDisplayFunction(
    private val viewModel: TrendGraphComposeViewModel,
) : (TrendGraphSensorReading, TrendGraphUIState) -> NowEgvDisplay {
    override fun invoke(egv: TrendGraphSensorReading, uiState: TrendGraphUIState): NowEgvDisplay {
        val strings = uiState.trendGraphSettings.strings
        val latestEgv = uiState.sensorReadings.lastOrNull()
        val latestEgvDisplay =
            if (latestEgv != null && latestEgv.timeStamp.time + uiState.trendGraphSettings.nowThreshold < uiState.currentTime.time) {
                strings.dash
            } else {
                latestEgv?.let {
                    val resourceProvider: ResourceProvider = viewModel.resourceProvider
                    when {
                        // The comparison is strict, so a value exactly at
                        // HIGHEST_VALID_GLUCOSE_VALUE skips this branch and is formatted as a
                        // number.
                        it.glucoseValue.mgdl.isGreaterThan(GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble()) -> {
                            // The class and method names are rebuilt at run time from a key and
                            // each character's index, then used to fetch the high text resource.
                            val classKey = (StringKey.key() xor 0x10bc).toShort()
                            val className = decodeString("") { index -> -(classKey + classKey + index) }
                            val methodSeed = (StringSeed.seed() xor 0x5292).toShort()
                            val methodName = decodeString("") { index -> -(methodSeed + methodSeed + methodSeed + index) }
                            invokeIntMethod(resourceProvider.context, className, methodName, R.string.trend_high_text)
                        }

                        // The low branch is reached only when the high test failed, and values
                        // exactly at LOWEST_VALID_GLUCOSE_VALUE also fall through to numeric
                        // formatting.
                        it.glucoseValue.mgdl.isLessThan(GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble()) -> {
                            val className =
                                KeyedStringDecoder.decodeWithKey("", (StringKey.key() xor 0x5172).toShort())
                            val methodSalt = (StringSalt.salt() xor 0x32b8).toShort()
                            val methodName = decodeString("") { index -> methodSalt + methodSalt + methodSalt + index }
                            invokeIntMethod(resourceProvider.context, className, methodName, R.string.trend_low_text)
                        }

                        else -> {
                            // The unit is checked twice: here to pick the mmol or mg/dL value, and
                            // again below to pick the matching format string.
                            val value =
                                if (uiState.trendGraphSettings.uom == UOM.Mmol) {
                                    it.glucoseValue.mmol
                                } else {
                                    it.glucoseValue.mgdl
                                }
                            if (uiState.trendGraphSettings.uom == UOM.Mmol) {
                                val formatKey = (StringKey.key() xor 0x1409).toShort()
                                String.format(
                                    Locale.getDefault(),
                                    decodeString("") { index -> -(formatKey.toInt() xor index) },
                                    value,
                                )
                            } else {
                                val firstMask = StringMask.mask()
                                val secondMask = StringMask.mask()
                                String.format(
                                    Locale.getDefault(),
                                    PairedStringDecoder.decodeWithKeys(
                                        "",
                                        (firstMask xor 0x28a4).toShort(),
                                        (secondMask xor 0x358a).toShort(),
                                    ),
                                    value,
                                )
                            }
                        }
                    }
                }
                    ?: strings.dash
            }

        // Check if the number can be parsed as a double to determine numericEgvValue
        val isNumericEgvValue =
            try {
                // This is true for any text that parses as a double or equals strings.dash, so a
                // missing or stale reading still counts as numeric. A value formatted with a comma
                // decimal separator under the default locale fails this parse.
                latestEgvDisplay.toDouble()
                true
            } catch (e: NumberFormatException) {
                false
            } || latestEgvDisplay == strings.dash

        return NowEgvDisplay(isNumericEgvValue, latestEgvDisplay)
    }

    // Shifts every code point of the encoded text by an index-dependent offset.
    private fun decodeString(encoded: String, offset: (Int) -> Int): String {
        // The array is sized by UTF-16 length, which is at least the code point count; index
        // counts code points, so only the first index entries are used.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forChar(codePoint)
            // Each code point is decoded with a codec chosen for it, shifted by offset(index), and
            // re-encoded with the same codec.
            codePoints[index] = codec.encode(codec.decode(codePoint) + offset(index))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Looks up a single-int method by name and invokes it on the context, unwrapping its exceptions.
    private fun invokeIntMethod(context: Context, className: String, methodName: String, resId: Int): String {
        // getMethod finds only public methods, inherited ones included, that take one primitive
        // int. A wrong name throws ClassNotFoundException or NoSuchMethodException.
        val method: Method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
        val result =
            try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause gives callers the invoked method's own exception instead of
                // the reflection wrapper; a null cause makes !! throw NullPointerException.
                throw e.cause!!
            }
        // A non-String result throws ClassCastException here.
        return result as String
    }
}
