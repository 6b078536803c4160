/*
 * Helpers for trend-graph screens: they register a navigation destination, smooth a value series
 * in place, turn a glucose reading into a chart sample, and build the text for a spike event.
 * lookupFallbackContext and spikeEventText work out class and method names at runtime through
 * decodeString, using keys from static key sources, and then call those members by reflection.
 * Both unwrap InvocationTargetException so that the target's own exception is rethrown.
 * lookupFallbackContext holds the ReflectionLock class monitor, so concurrent callers run it one
 * at a time.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.lang.reflect.InvocationTargetException
import java.util.Date

class TrendRouteUtils(val first: Int, val maxValue: Int, val third: Int, val fourth: Int, val fifth: Int) {
    companion object {
        @JvmStatic
        fun addAllowBluetoothDestination(builder: NavGraphBuilder, screenContainer: (NavBackStackEntry) -> Unit) {
            // Every optional argument is empty or null, so the destination has no custom argument
            // types, deep links or transitions. The back-stack entry goes unchanged to
            // screenContainer.
            builder.composable<NavRoutes.AllowBluetooth>(typeMap = emptyMap(), deepLinks = emptyList(), enterTransition = null, exitTransition = null, popEnterTransition = null, popExitTransition = null, sizeTransform = null, content = { backStackEntry -> screenContainer(backStackEntry) })
        }

        @JvmStatic
        fun smoothValues(series: DoubleArray, first: SequenceOrder, second: Boolean) {
            // Both flags are forwarded and the fourth argument is fixed to true. The same array
            // object is passed, so the caller sees any in-place change applySmoothing makes.
            RemoteServiceProxy.applySmoothing(series, first, second, true)
        }

        // Decodes an obfuscated string code point by code point; the lambda maps (index, code) to the decoded code.
        private inline fun decodeString(encoded: String, shift: (index: Int, code: Int) -> Int): String {
            // The array is sized by UTF-16 length, which is at least the number of code points, so
            // writes never overrun it. A surrogate pair leaves one slot unused at the tail.
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The lambda receives the output position, not the char index, so per-position
                // keys advance once per code point.
                codes[length] = codec.fromCode(shift(length, codec.toCode(c)))
                length++
            }
            // Only the first length slots are used, which drops any tail left unused by surrogate
            // pairs.
            return String(codes, 0, length)
        }

        // Reads a static Context field reflectively; when it is empty, a Context is obtained
        // through a chain of reflective calls and handed to a static method.
        @JvmStatic
        @Throws(Throwable::class)
        fun lookupFallbackContext() {
            synchronized(ReflectionLock::class.java) {
                // Each key folds a key-source value with a fixed constant and truncates the result
                // to Short before it is used in the decoding lambda below.
                val holderKey = (KeyStream.value() xor 3185).toShort()
                val holderClassName = decodeString("") { index, code ->
                    code - ((holderKey + index) xor KeyTable.KEYS[index % KeyTable.KEYS.size].toInt())
                }
                val fieldKeyFirst = KeySchedule.value()
                val fieldKeySecond = KeySchedule.value()
                val holderFieldName = TextCipher.decode("", (25728 xor fieldKeyFirst).toShort(), (fieldKeySecond xor 31630).toShort())
                var value: Any? = null
                try {
                    val holderClass = Class.forName(holderClassName)
                    // The false branch never runs, so getDeclaredField is always used. It finds
                    // non-public fields declared on that class itself, but not inherited ones.
                    val field = if (false) holderClass.getField(holderFieldName) else holderClass.getDeclaredField(holderFieldName)
                    field.isAccessible = true
                    // Passing a null receiver reads a static field. Any lookup or access failure
                    // leaves value null and falls through to the chain below.
                    value = field.get(null)
                } catch (e: Throwable) {
                    // the holder field may be missing; that case is ignored
                }
                // A null value passes the cast, but a non-Context value throws ClassCastException
                // here, outside both try blocks.
                if ((value as Context?) == null) {
                    try {
                        val runtimeKey = (-18083 xor KeyMask.value()).toShort()
                        val runtimeStep = (KeyMask.value() xor -4726).toShort()
                        val runtimeClass = Class.forName(decodeString("") { index, code ->
                            (runtimeKey.toInt() xor (index * runtimeStep)) + code
                        })
                        val instanceKey = (KeyOffset.value() xor 2005).toShort()
                        val instance = runtimeClass.getMethod(decodeString("") { index, code ->
                            code - (instanceKey + index)
                        }).invoke(null)
                        val ownerBase = (23973 xor MersenneTwister.nextInt()).toShort()
                        val ownerStep = (MersenneTwister.nextInt() xor 28171).toShort()
                        val owner = runtimeClass.getMethod(decodeString("") { index, code ->
                            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * ownerStep + ownerBase))
                        }).invoke(instance)
                        // If owner is null, the method ends without calling anything and without
                        // an error.
                        if (owner != null) {
                            val ownerClass = owner.javaClass
                            val contextShift = (KeyStream.value() xor 29968).toShort()
                            val contextOffset = (17264 xor KeyStream.value()).toShort()
                            val contextValue = ownerClass.getMethod(decodeString("") { index, code ->
                                (code - (contextShift + index)) + contextOffset
                            }).invoke(owner)
                            val targetOffset = (KeySchedule.value() xor 25144).toShort()
                            val targetShift = (KeySchedule.value() xor 26692).toShort()
                            val targetClass = Class.forName(decodeString("") { index, code ->
                                ((targetOffset + index) + code) - targetShift
                            })
                            val parameterKey = (21592 xor KeySchedule.value()).toShort()
                            val parameterType = Class.forName(decodeString("") { index, code ->
                                code - ((parameterKey + parameterKey) + index)
                            })
                            val methodKey = (KeySchedule.value() xor 16797).toShort()
                            // The lookup takes exactly one parameter of parameterType and finds
                            // only methods declared on targetClass, including non-public ones.
                            val targetMethod = targetClass.getDeclaredMethod(decodeString("") { index, code ->
                                code - (methodKey + methodKey + methodKey + index)
                            }, parameterType)
                            try {
                                targetMethod.isAccessible = true
                                // The null receiver means the target must be static. It receives
                                // the value returned by the owner's method.
                                targetMethod.invoke(null, contextValue)
                            } catch (e: InvocationTargetException) {
                                // If the rethrown cause is an Exception, the outer catch swallows
                                // it; only Errors escape this method. A null cause raises
                                // NullPointerException, which the outer catch also swallows.
                                throw e.cause!!
                            }
                        }
                    } catch (e: Exception) {
                        // reflective lookup failures are ignored
                    }
                }
            }
        }

        @JvmStatic
        fun toTrendGraphReading(reading: GlucoseReading, provider: IFendariaTimeProvider): TrendGraphSensorReading {
            val egv = reading.egv()
            // Both fields take the value capped at HIGHEST_VALID_GLUCOSE_VALUE, so a reading above
            // the limit is stored as the limit. The second copy is also passed through roundTo(1).
            val glucose = GlucoseValue(egv.value().coerceAtMost(GlucoseLimits2.HIGHEST_VALID_GLUCOSE_VALUE.toDouble()), egv.value().coerceAtMost(GlucoseLimits2.HIGHEST_VALID_GLUCOSE_VALUE.toDouble()).roundTo(1), toChartTrendArrow(egv.trendArrow()))
            // Both terms are in milliseconds, so a timestamp of 1_000_000 with a delta of 5_000
            // gives 1_005_000.
            val date = Date(reading.timestamp().time + provider.getTimeDelta())
            return TrendGraphSensorReading(glucose, date)
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun spikeEventText(spike: DisplayableEvent.SpikeDisplayableEvent, context: Context, should12h: Int): String {
            // The spike is formatted once and wrapped as the single element of the argument array.
            val formatArgs = arrayOf<Any?>(EventTextFormatter.format(RemoteServiceBinder.fromSpike(spike), context))
            val classKey = (MersenneTwister.nextInt() xor 16020).toShort()
            val startClass = Class.forName(decodeString("") { index, code ->
                ((classKey + classKey) + index) + code
            })
            val nameKeyFirst = MersenneTwister.nextInt()
            val nameKeySecond = MersenneTwister.nextInt()
            // The signature looked up is (int, Object[]), matching the two arguments passed below.
            val method = startClass.getMethod(StringCipher.decode("", (nameKeyFirst xor 11452).toShort(), (nameKeySecond xor 24759).toShort()), Int::class.java, Array<Any>::class.java)
            val result = try {
                method.isAccessible = true
                method.invoke(context, should12h, formatArgs)
            } catch (e: InvocationTargetException) {
                // Unwrapping lets callers see the invoked method's own exception. A null cause
                // would throw NullPointerException instead.
                throw e.cause!!
            }
            // A null or non-String result makes this cast throw.
            return result as String
        }
    }
}
