/*
 * Adapts a TrendGraphSettingsViewModel into a no-argument callback that logs the
 * reset-to-default-ranges dismissal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class ResetRangesDismissAction(private val model: TrendGraphSettingsViewModel): () -> Unit {
    override fun invoke() {
        model.logResetToDefaultRangesDismiss()
    }

}
