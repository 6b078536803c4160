/*
 * Maps a reading pair plus screen states to the second reading with those states unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

class GlucosePairMapper {
    suspend operator fun invoke(
        pair: Pair<Reading?, Reading?>,
        states: GlucoseScreenStates,
    ): Pair<Reading?, GlucoseScreenStates> {
        return pair.second to states
    }
}
