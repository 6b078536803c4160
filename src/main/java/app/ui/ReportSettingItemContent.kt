/*
 * Composable content for one report setting row. It first checks whether it can skip, and records
 * a trace event if tracing is active. It then remembers two callbacks: one keyed on onAction and
 * item, and one also keyed on reportTypeState. Next it builds lowercased display text from the
 * report type's text and applies two string replacements. Finally it passes the callbacks and text
 * to ReportSettingItemRow.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import kotlin.jvm.internal.Lambda

internal class ReportSettingItemContent(
    private val item: ReportSettingItem,
    private val onAction: (ActionArg) -> Unit,
    private val reportTypeState: MutableState<ReportType>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // The early return comes before traceEventStart, so a skipped pass never reaches the
        // unmatched traceEventEnd below.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // The start is paired with traceEventEnd at the end of invoke, and both run only while a
        // trace is in progress.
        if (isTraceInProgress()) {
            traceEventStart(
                1883527134, p2, -1,
                TwoKeyStringDecoder.decodeString(
                    "",
                    (TraceKeySeed.current() xor -24378).toShort(),
                    (TraceKeySeed.current() xor -13373).toShort(),
                ),
            )
        }

        // Both changed() calls must run, so the non-short-circuit `or` is used
        p1.startReplaceGroup(-88934137)
        val callbackChanged = p1.changed(onAction) or p1.changed(item)
        var onActionEvent = p1.rememberedValue()
        // An Empty slot means first composition. Otherwise the cached callback is reused, so the
        // row gets a stable instance until an input changes.
        if (callbackChanged || onActionEvent === Composer.Empty) {
            onActionEvent = ReportItemCallback(onAction, item)
            p1.updateRememberedValue(onActionEvent)
        }
        p1.endReplaceGroup()

        p1.startReplaceGroup(-88930470)
        // The select callback also captures reportTypeState, so a new state object must rebuild
        // it.
        val selectChanged = p1.changed(onAction) or p1.changed(item) or p1.changed(reportTypeState)
        var onSelectAction = p1.rememberedValue()
        if (selectChanged || onSelectAction === Composer.Empty) {
            onSelectAction = ReportTypeSelectAction(onAction, item, reportTypeState)
            p1.updateRememberedValue(onSelectAction)
        }
        p1.endReplaceGroup()

        // The prefix and report text are joined and then lowercased before either replacement, so
        // the replacements only ever see lowercase text.
        val textState = reportTypeText(item.reportType, p1, 0)
        val displayText = StringDecoder2.decodeString("", (PrefixKeySeed.current() xor 0x2c05).toShort())
            .plus(textState).lowercase()
            .replace(decodeFirstTarget(), StringDecoder4.decodeString("", (ReplaceKeySeed.current() xor 0x7596).toShort()))
            .replace(decodeSecondTarget(), ShortKeyStringDecoder.decodeString("", (ReplaceKeySeed.current() xor 0x19c8).toShort()))
        // The casts hold because each slot read above was only ever filled with the matching
        // callback type.
        ReportSettingItemRow(item, onActionEvent as () -> Unit, onSelectAction as () -> Unit, displayText, p1, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Builds a string one code point at a time. Each value read from the encoded text has ((index
     * * step) xor base) subtracted from it. The result has at most one code point per input char.
     */
    private fun decodeFirstTarget(): String {
        val base = (InlineKeySeed.current() xor 0x148e).toShort()
        val step = (InlineKeySeed.current() xor 0x929).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forChar(c)
            val code = codec.decode(c)
            // For example, at index 2 with step 3 and base 1, the value drops by (6 xor 1) = 7.
            codePoints[index] = codec.encode(code - ((index * step) xor base.toInt()))
            index++
        }
        return String(codePoints, 0, index)
    }

    /**
     * Produces each code point by adding three times the key plus its index to the value read.
     */
    private fun decodeSecondTarget(): String {
        val key = (InlineKeySeed.current() xor 0x6ffb).toShort()
        val encoded = "\r"
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forChar(c)
            val code = codec.decode(c)
            // The shift grows by one per position, so equal input chars yield different outputs.
            val shift = key + key + key + index
            codePoints[index] = codec.encode(shift + code)
            index++
        }
        return String(codePoints, 0, index)
    }
}
