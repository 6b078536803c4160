/*
 * Reads the current HealthConnectConfig by returning the value held in a Compose State.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig

object HealthConnectConfigReader {
    fun getConfig(state: State<HealthConnectConfig>): HealthConnectConfig = state.value
}
