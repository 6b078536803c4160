package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

/**
 * Noop for the [TrendGraphSettingsState]
 */
val SlotRegistration: (TrendGraphSettingsState) -> Unit = {}
