/*
 * Bound one-argument reference whose invoke schedules a GraphHeightUpdater on the view model's
 * dexJobScope under a decoded job name, then logs a control press. Its name and signature strings
 * are decoded at construction from values derived from DecoderSalt and DecoderKey.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference on a [TrendGraphSettingsViewModel] that switches the trend graph height
 * and logs the selected height.
 */
class TrendGraphHeightReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    TrendGraphSettingsViewModel::class.java,
    ShiftedStringDecoder.decode(
        "",
        DecoderSalt.get().let { (it or 0xffffb958.toInt()) and (it.inv() or (-18088).inv()) }.toShort()
    ),
    StringDecoder.decode(
        "",
        DecoderKey.get().let { (it or 0x2fd9) and (it.inv() or 12249.inv()) }.toShort()
    ),
    0
), Function1<Boolean, Any?> {
    override fun invoke(p1: Boolean): Any? {
        // The receiver must be a TrendGraphSettingsViewModel, otherwise this cast throws
        // ClassCastException.
        val viewModel = receiver as TrendGraphSettingsViewModel
        val dexJobScope = viewModel.dexJobScope
        val job = GraphHeightUpdater(viewModel, p1)
        val key = (DecoderKey.get() xor 0x145).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        // Each code point is decoded by subtracting key xor its index, so the shift differs from
        // one position to the next.
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.of(c)
            codePoints[length] = codec.encode(codec.decode(c) - (key.toInt() xor length))
            length++
        }
        dexJobScope.addReplaceableJob(String(codePoints, 0, length), invokeJob = job)
        // True selects AtrGraphHeightLow with getGraphHeight(true), and false selects
        // AtrGraphHeightHigh with getGraphHeight(false); either height is converted to Int for the
        // logged text.
        val (control, height) = if (p1) {
            ButtonAction.AtrGraphHeightLow to viewModel.resourceProvider.getGraphHeight(true).toInt()
        } else {
            ButtonAction.AtrGraphHeightHigh to viewModel.resourceProvider.getGraphHeight(false).toInt()
        }
        viewModel.bulkDataLogger.uiControlPress(control, ScreenName.TrendGraphSettings, height.toString())
        return Unit
    }
}
