/*
 * Builds two strings through the decoders, each keyed by a runtime value, and records them as an
 * error log on the view model's bulk data event manager.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel

class TrendGraphErrorLogAction(@JvmField val viewModel: TrendGraphTargetRangePreviewViewModel) : () -> Unit {
    override fun invoke() {
        val first = StringDecoder.decode("", (KeySource.current() xor 0x1a8a).toShort())
        val second = TextDecoder.decode("", (KeySeed.current() xor 0x328c).toShort())
        viewModel.bulkDataEventManager.addErrorLog(first, second)
    }
}
