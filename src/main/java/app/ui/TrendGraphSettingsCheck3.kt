/*
 * Holds a private lambda that accepts a TrendGraphSettingsState and does no work.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

private val TrendSettings: (TrendGraphSettingsState) -> Unit = {}
