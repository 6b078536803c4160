/*
 * Schedules a TimeTickRunnable on the view model's handler by resolving a class, a parameter type
 * and a method at runtime, then invoking that method with the runnable. Cancelling clears the same
 * handler directly, so it needs no lookup.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Date

/**
 * Uses reflection to pass a [TimeTickRunnable] to a method of the trend graph
 * view model's handler; cancelling clears the handler's callbacks.
 */
class TrendGraphHandlerPoster(
    private val viewModel: TrendGraphLandscapeViewModel
) : ReflectiveHandler<Date> {
    override fun schedule(listener: ResultListener<Date>) {
        val handler = viewModel.handler
        // The runnable is built from the handler, the listener, and the view model's live data and
        // time provider, so it is recreated on every schedule call.
        val runnable = TimeTickRunnable(
            handler = handler,
            currentTime = listener,
            mutableOrchestratorLiveData = viewModel.mutableOrchestratorLiveData,
            timeProvider = viewModel.timeProvider
        )
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, and
        // that aborts scheduling before anything is posted.
        val targetClass = Class.forName(
            EventScreens2.decodeClassName(
                "",
                (PcgRandom.getSeedInt() xor 0x285e).toShort(),
                (PcgRandom.getSeedInt() xor 0x5c0).toShort()
            )
        )

        // Decode the name of the method's parameter type.
        val seed = (MersenneTwister.nextInt() xor 0x7319).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        // Each code point is mapped to a value, increased by (2 × seed + index) XOR a key cycled
        // by index modulo the key table size, then mapped back to a code point.
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            val offset = seed + seed + index
            codePoints[index] = mapper.fromValue((offset xor key.toInt()) + value)
            index++
        }
        // Only the first index entries are used, matching how many code points the iterator
        // produced.
        val parameterType = Class.forName(String(codePoints, 0, index))

        val method = targetClass.getMethod(
            ParcelUtils.decodeString("", (PcgRandom.getSeedInt() xor 0x7406).toShort()),
            parameterType
        )
        method.isAccessible = true
        try {
            method.invoke(handler, runnable)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    override fun cancel(listener: ResultListener<Date>) {
        // Passing null removes every pending callback and message on the handler, not only the
        // runnable from schedule, and the listener argument is ignored.
        viewModel.handler.removeCallbacksAndMessages(null)
    }
}
