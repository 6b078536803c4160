/*
 * Builds a key for a stored value, then merges seven flows taken from the state machine (a feature
 * flag, CGM events, two stored values, the refreshed expected dose time, primary alert settings
 * and the last episode status) into one combined stream. Each combined emission goes to a
 * ReminderFlowCollector, and invoke suspends for as long as that collection runs.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.distinctUntilChanged

class BtoStateMachineFlowCollector(private val machine: BtoStateMachine) {
    suspend operator fun invoke() {
        // Decodes the key of the stored value observed below
        val seed = (StringSeed.current() xor 0x12a8).toShort()
        val step = (StringSeed.current() xor 0x4a06).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = CharTransform.of(code)
            val value = transform.decode(code)
            // The offset grows by step for each character, so every position is shifted by a
            // different amount (seed xor offset).
            val offset = index * step
            codes[index] = transform.encode(value - (seed.toInt() xor offset))
            index++
        }
        // Only the first index entries are turned into the key, so unfilled array slots never
        // reach it.
        val flowKey = String(codes, 0, index)
        // distinctUntilChanged on four of the inputs drops consecutive equal values, so a repeated
        // value from those sources does not push a new combination to the collector.
        CombinedFlow4(arrayOf(
            machine.gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow(),
            machine.g7CgmCoreLiveDataHub.eventsLiveData.asFlow(),
            machine.keyValueDAOWrapper.getFlowValue(flowKey),
            machine.refreshedExpectedDoseTimeFlow,
            machine.userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(AlertProfileType.PRIMARY).distinctUntilChanged(),
            machine.keyValueDAOWrapper.getFlowValue(StringDecoder.decode("", (StringSeed.current() xor 0x960).toShort())).distinctUntilChanged(),
            machine.lastBtoEpisodeStatusFlow().distinctUntilChanged()
        )).collect(ReminderFlowCollector(machine))
    }
}
