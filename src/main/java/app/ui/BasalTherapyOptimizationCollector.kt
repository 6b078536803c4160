/*
 * Builds and runs a reactive pipeline for the basal therapy optimization state. It merges four
 * inputs: the feature flag, a stored setting read from the key-value store, and whether the app is
 * in the foreground, with a transform that combines them. Each combined result goes to a collector
 * that writes back into the same state machine. The call suspends while collecting.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class BasalTherapyOptimizationCollector(
    private val stateMachine: BtoStateMachine
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val basalTherapyOptimizationFeatureEnabledFlow =
            this.stateMachine.gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow()
        val featureEnabledFlow = FeatureFlagEnabledFlow(basalTherapyOptimizationFeatureEnabledFlow)
        val keyValueDao: KeyValueDAOWrapper = this.stateMachine.keyValueDao

        // Decodes the key of the stored setting
        val keyShift = (KeySeed.value() xor 0xd2c).toShort()
        val keyOffset = (KeySeed.value() xor 0x494a).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // Each output code depends on its position as well as its input, so for an index of 3
            // at position 2 the output is fromIndex(keyShift + 2 + 3 + keyOffset).
            keyCodes[keyLength] = mapper.fromIndex(keyShift + keyLength + index + keyOffset)
            keyLength++
        }
        // filterNotNull drops missing values, so the pipeline produces nothing until the key holds
        // a stored value.
        val storedValueFlow = keyValueDao.getFlowValue(String(keyCodes, 0, keyLength)).filterNotNull()

        // combine emits only after every source has emitted once, and then again on any change;
        // distinctUntilChanged stops a repeated stored value from re-running the transform.
        val combinedFlow = combine(
            featureEnabledFlow,
            StoredEnabledFlow(storedValueFlow).distinctUntilChanged(),
            this.stateMachine.g7CgmCoreLiveDataHub.appInForeground.asFlow(),
            BtoConditionsTransform(null)
        )
        combinedFlow.collect(BtoStateCollector(this.stateMachine))
    }
}
