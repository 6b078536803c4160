/*
 * Turns a nine-slot array of source values into one state-machine call and emits the resulting
 * card state to the collector. Its signature matches a suspend combine-style transform.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoRecentInsulinRecord
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector

// Maps the latest combined source values to a BTO card state and emits it.
class BtoCardStateFlow(
    val machine: BtoStateMachine
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<Any?>,
        p2: Array<Any?>
    ) {
        // Slots 0 to 8 are fixed by position, and each cast expects exactly that type at that
        // index. A shorter array, a null in a non-null slot or a mismatched type throws before
        // anything is emitted.
        val fromBolus = p2[0] as Boolean
        val fromControl = p2[1] as Boolean
        val authStatus = p2[2] as AuthStatus
        val btoHyperglycemiaThresholds = p2[3] as AlertSettingsPersistence
        val egvDiscreteValue = p2[4] as GlucoseReading
        val gmt = p2[5] as String
        val showInsulinDeliveryView = p2[6] as InsulinEpisode
        val insulinEpisodes = p2[7] as List<*>
        val activeInsulinEpisode = p2[8] as BtoRecentInsulinRecord
        // Arguments are passed in the same order as the array indices, and emit suspends until the
        // collector takes the state.
        p1.emit(machine.updateBtoCardState(
            fromBolus,
            fromControl,
            authStatus,
            btoHyperglycemiaThresholds,
            egvDiscreteValue,
            gmt,
            showInsulinDeliveryView,
            insulinEpisodes,
            activeInsulinEpisode
        ))
    }
}
