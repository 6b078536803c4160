/*
 * Holds a private no-op lambda that takes a TrendGraphSettingsState and returns Unit.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

private val LocalTrendGraphSettingsState: (TrendGraphSettingsState) -> Unit = {}
