/*
 * Provides one shared callback that takes a trend graph settings state and ignores it.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import kotlin.jvm.internal.Lambda

object TrendGraphSettingsLambda4: Lambda<Unit>(1), (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) { Unit }
}
