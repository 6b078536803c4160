/*
 * Draws a preview of a reminder card for an in-session reading. Branches 1 and 5816 of dispatch
 * follow the same path. Each skips when the composer allows it; otherwise it opens a trace
 * section, takes UI state, default flags and a blood glucose event from shared providers, and
 * decodes the card's id, item and label strings. It then wraps these in an EventCard and
 * EventCardState and renders them through ReminderContent.render with preview handlers. content
 * and invoke reach dispatch with different fixed codes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import kotlin.jvm.internal.Lambda

/**
 * Holds no fields, so the one shared INSTANCE can serve every call.
 */
@Guarded
class SessionReadingContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Build an EventCard for an in-session reading and hand it to ReminderContent.
    // The operation code is reduced by a divisor taken from DispatchSeed.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Stays null in branch 1, so that branch returns null even after drawing; only branch 5816
        // sets Unit.
        var unit: Unit? = null
        when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            1 -> {
                val composer = args[0] as Composer?
                val changed = args[1] as Int
                // Mask 11 keeps the low change bits. When they equal 2 and the composer reports
                // skipping, the whole group is skipped instead of redrawn.
                if ((changed and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace name is built only while a trace is recording, so this work is
                    // avoided otherwise.
                    if (isTraceInProgress()) {
                        val traceSeed = TraceSeed.value()
                        val offset = (traceSeed xor 0x5cbc).toShort()
                        val step = (TraceSeed.value() xor 0x1364).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharMapper.forCodePoint(codePoint)
                            // Each code point is shifted down by offset plus its index and then up
                            // by step, using the CharMapper for its range.
                            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) + step)
                            index++
                        }
                        traceEventStart(452051447, changed, -1, String(codes, 0, index))
                    }
                    // Inputs are fetched from shared providers on every recomposition; this object
                    // caches none of them.
                    val connectionStrings = AlertContent.buildUiState()
                    val regionalConfig = DefaultFlagsProvider.getDefaults()
                    val displayableEvent = EventRepository.bloodGlucoseEvent().event
                    val eventSource = EventSource.IN_SESSION_READING_AVAILABLE
                    val idOffset = (LabelSeed.value() xor 0xa727).toShort()
                    val idSeed = LabelSeed.value()
                    val reminderId = LabelDecoder.decode("", idOffset, (idSeed xor 0xad5d).toShort())
                    val item = TextDecoder.decode("", (DispatchSeed.value() xor 0x75fe).toShort())
                    val label = SuffixDecoder.decode("", (SuffixSeed.value() xor 0x51d1).toShort())
                    val eventCard = EventCard(reminderId, displayableEvent, item, eventSource, label, false, null)
                    val cardState = EventCardState(eventCard)
                    // The packed int ors the stability bits of TrendGraphStringCollection, shifted
                    // left by 9, into the fixed 0x36db0000; 3526 and 7 are passed as they are.
                    ReminderContent.render(
                        null, null, null, connectionStrings, regionalConfig, false,
                        PreviewClickHandler.INSTANCE, PreviewDismissHandler.INSTANCE,
                        PreviewToggleHandler.INSTANCE, PreviewSelectHandler.INSTANCE,
                        PreviewLongPressHandler.INSTANCE, cardState,
                        PreviewExpandHandler.INSTANCE, PreviewCollapseHandler.INSTANCE,
                        composer, (TrendGraphStringCollection.`$stable` shl 9) or 0x36db0000, 3526, 7
                    )
                    // Closes the trace section opened above under the same check, and only after
                    // rendering has finished.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5816 -> {
                val composer = args[0] as Composer?
                val changed = (args[1] as Number).toInt()
                if ((changed and 0xb) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // This branch decodes the trace name through TraceDecoder instead of an
                        // inline loop, but keeps the same trace key 452051447.
                        val traceOffset = (LabelSeed.value() xor 0xedd7).toShort()
                        val traceSeed = LabelSeed.value()
                        traceEventStart(
                            452051447, changed, -1,
                            TraceDecoder.decode("", traceOffset, (traceSeed xor 0x8ead).toShort())
                        )
                    }
                    val connectionStrings = AlertContent.buildUiState()
                    val regionalConfig = DefaultFlagsProvider.getDefaults()
                    val displayableEvent = EventRepository.bloodGlucoseEvent().event
                    val eventSource = EventSource.IN_SESSION_READING_AVAILABLE
                    val offset = (ReadingSeed.value() xor 0x6ef5).toShort()
                    val readingSeed = ReadingSeed.value()
                    val step = (readingSeed xor 0x2009).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        // Here the shift is added instead of subtracted: index times step, xored
                        // with offset, is added to the code point's index.
                        codes[index] = mapper.fromIndex(((index * step) xor offset.toInt()) + mapper.toIndex(codePoint))
                        index++
                    }
                    val reminderId = String(codes, 0, index)
                    val itemSeed = MessageSeed.value()
                    val item = ItemDecoder.decode("", (itemSeed xor 0x4cb8).toShort())
                    val labelOffset = (TraceSeed.value() xor 0x6437).toShort()
                    val labelSeed = TraceSeed.value()
                    val label = KeyPairDecoder.decode("", labelOffset, (labelSeed xor 0x766f).toShort())
                    val eventCard = EventCard(reminderId, displayableEvent, item, eventSource, label, false, null)
                    val cardState = EventCardState(eventCard)
                    ReminderContent.render(
                        null, null, null, connectionStrings, regionalConfig, false,
                        PreviewClickHandler.INSTANCE, PreviewDismissHandler.INSTANCE,
                        PreviewToggleHandler.INSTANCE, PreviewSelectHandler.INSTANCE,
                        PreviewLongPressHandler.INSTANCE, cardState,
                        PreviewExpandHandler.INSTANCE, PreviewCollapseHandler.INSTANCE,
                        composer, (TrendGraphStringCollection.`$stable` shl 9) or 0x36db0000, 3526, 7
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(311966, p1, p2)

    @Guarded
    @Composable
    @ComposableTarget(applier = "")
    fun content(composer: Composer?, changed: Int) {
        // The result is dropped. A remainder other than 1 or 5816 draws nothing.
        dispatch(159199, composer, changed)
    }

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    companion object {
        @JvmField
        val INSTANCE = SessionReadingContent()
    }
}
