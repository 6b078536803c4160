package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendEventFilter(@JvmField val viewModel: TrendGraphComposeViewModel) : Function1<Any?, Any?> {

    // Calls are routed through a keyed dispatcher; a key that does not reduce to a known case does nothing.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5815 -> {
                val model = viewModel
                @Suppress("UNCHECKED_CAST")
                val list = args[0] as List<DisplayableEvent>
                (list.filter { isInRange(it, model.timeProvider) && !isPrimeInsulinDose(it) }).toMutableList()
            }
            else -> null
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        return handle(471163, p1)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
