/*
 * Handles a press of the history button. It logs a button click through the view model's bulk-data
 * logger, using an EventsHistoryScreen name and a decoded button name, and then sets the
 * visibility state to true. The no-argument invoke passes a fixed key to the keyed dispatcher.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import kotlin.jvm.internal.Lambda

class HistoryButtonAction(
    @JvmField val eventsHistoryViewModel: EventsHistoryViewModel,
    @JvmField val isHistoryVisible: MutableState<Boolean>
) : Lambda<Any?>(0), Function0<Any?> {

    // Calls are routed through a keyed dispatcher; a key that does not reduce to a known case does nothing.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5814 -> {
                val model = eventsHistoryViewModel
                val mask = MaskSeed.value()
                // These two decoder calls are made only for their effect, because their return
                // values are dropped before logging starts.
                ShortKeyDecoder.decode("", ((mask or 0x17bf) and (mask.inv() or 6079.inv())).toShort())
                val firstKey = (DispatchSeed.value() xor 0x401d).toShort()
                val seed = DispatchSeed.value()
                PairKeyDecoder.decode("", firstKey, ((seed or 0x4ac1) and (seed.inv() or 19137.inv())).toShort())
                val bulkDataLogger: IDexBulkDataLogger = model.bulkDataLogger
                val screenName = EventsHistoryScreen().screenName
                bulkDataLogger.logButtonClicked(screenName, decodeButtonName())
                // This class only ever switches history on; nothing here sets the state back to
                // false.
                isHistoryVisible.setFlag(
                    true
                )
                Unit
            }
            else -> null
        }
    }

    override operator fun invoke(): Any? {
        return handle(287472)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}

/**
 * Builds the button name one code point at a time. It XORs the key-table entry for the index
 * (wrapping by table size) with twice the seed-derived key plus the index, adds the point's codec
 * offset and maps the sum through that codec.
 */
private fun decodeButtonName(): String {
    val key = (DispatchSeed.value() xor 0x3c3).toShort().toInt()
    val result = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val cp = iterator.nextCodePoint()
        val decoder = FieldCodec.forCodePoint(cp)
        val offset = decoder.offsetFor(cp)
        val tableKey = KeyTable.table[index % KeyTable.table.size].toInt()
        val mixed = tableKey xor (key + key + index)
        result[index] = decoder.mapValue(mixed + offset)
        index++
    }
    return String(result, 0, index)
}
