/*
 * Feeds the primary alert profile's settings, as a flow, into an AlertSettingCollector bound to
 * the same engine.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.distinctUntilChanged

// Collects distinct changes of the primary alert profile settings
internal class BtoStateMachineFlowCoroutine(
    private val engine: BtoStateMachine
) {
    suspend fun run() {
        // distinctUntilChanged drops consecutive equal settings, so the collector only sees actual
        // changes; the call suspends for as long as the flow keeps emitting.
        engine.userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(AlertProfileType.PRIMARY).distinctUntilChanged().collect(AlertSettingCollector<Unit>(engine))
    }
}
