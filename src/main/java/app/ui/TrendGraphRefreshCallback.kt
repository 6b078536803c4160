/*
 * Links a trend graph view model's Handler to the start and stop calls made with a ResultListener
 * of Date values. onStart and onStop both go through dispatch with fixed selectors, and dispatch
 * picks a branch by the remainder against a divisor computed at runtime. One branch clears all
 * pending Handler work. The other wraps the listener in a DateRefresher and passes it, by
 * reflection, to a method resolved at runtime and invoked on the view model's Handler. Errors from
 * either branch propagate as the original throwable, including those thrown by the reflected
 * method itself.
 */
package app.ui

import android.os.Handler
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Date

@KeepMembers
class TrendGraphRefreshCallback(
    @JvmField val viewModel: TrendGraphLandscapeViewModel
) : ReflectiveHandler<Date> {
    override fun dispatch(generator: Int, vararg parameters: Any?): Any? {
        try {
            when (generator % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                11401 -> {
                    // Passing null removes every pending callback and message on the view model's
                    // Handler, whichever code posted them.
                    viewModel.handler.removeCallbacksAndMessages(null)
                }

                11485 -> {
                    // This is an unchecked cast, so a first argument of the wrong type fails here
                    // with ClassCastException.
                    val introspector = parameters[0] as ResultListener<Date>
                    val handler: Handler = viewModel.handler
                    // The refresher is built from the same Handler, the listener, the view model's
                    // orchestrator LiveData and its time provider.
                    val value4 = DateRefresher(
                        viewModel.handler, introspector, viewModel.mutableOrchestratorLiveData, viewModel.timeProvider
                    )
                    val classSeed = SeedHolder.seedKey()
                    // The target class and its single parameter type are both resolved by name at
                    // runtime, so a missing class surfaces as ClassNotFoundException through
                    // rethrow.
                    val classLoader = Class.forName(CountryOfResidenceScreen.decode("",
                        (classSeed xor 0x4eea).toShort(), (SeedHolder.seedKey() xor 0x463c).toShort()))
                    val parameterClasses = arrayOf<Class<*>>(
                        Class.forName(ComposeHelpers.decryptString("", (SeedProviderB.seed() xor 0xc0e).toShort()))
                    )
                    val methodArguments = arrayOf<Any>(value4)
                    // The method name is decoded one code point at a time.
                    val baseSeed = MersenneTwister.nextInt()
                    val base = (baseSeed xor 0x25ef).toShort()
                    val stepSeed = MersenneTwister.nextInt()
                    val step = (stepSeed xor 0x7be4).toShort()
                    val nameCodes = IntArray("".length)
                    val cursor = CharCursor("")
                    var nameLength = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = FieldCodec.forCode(code)
                        val value = codec.toValue(code)
                        val key = CipherKeys.KEYS[nameLength % CipherKeys.KEYS.size]
                        // Each code point is reduced by a mask that grows linearly with its index
                        // and is xored with a key cycled from CipherKeys.KEYS.
                        val mask = nameLength * step + base
                        nameCodes[nameLength] = codec.fromValue(value - (mask xor key.toInt()))
                        nameLength++
                    }
                    val series = classLoader
                        .getMethod(
                            String(nameCodes, 0, nameLength), *parameterClasses
                        )
                    try {
                        series.isAccessible = true
                        series.invoke(handler, *methodArguments)
                    } catch (c: InvocationTargetException) {
                        // Unwrapping the cause lets callers see the reflected method's own
                        // exception instead of the reflection wrapper.
                        throw c.cause!!
                    }
                }
            }
            // Both branches, and any selector that matches neither, return null.
            return null
        } catch (e: Throwable) {
            throw rethrow(e)
        }
    }

    /**
     * The declared RuntimeException return type lets the caller write throw rethrow(e), but the
     * function throws its argument directly, so checked throwables pass through undeclared.
     */
    private fun rethrow(value: Throwable): RuntimeException {
        throw value
    }

    override fun onStart(block: ResultListener<Date>) {
        dispatch(525817, block)
    }

    override fun onStop(value: ResultListener<Date>) {
        dispatch(746161, value)
    }
}
