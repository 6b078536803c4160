/*
 * Keeps one pen state per category and reports the most urgent one. States go into their slot by
 * type, lists are applied in order, and the state getter ranks the slots to give one result.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState

data class PenStateSnapshot(
    val repair: RepairPenState,
    val unavailableBle: BlePenState,
    val setupIncomplete: SetupPenState,
    val recalled: RecallPenState = DefaultPenState,
    val batteryLow: FaultPenState = DefaultPenState,
) {
    /**
     * A state that matches no category leaves the snapshot unchanged, and only the first matching
     * branch is applied.
     */
    fun withState(state: PenState): PenStateSnapshot = when (state) {
        is SetupPenState -> copy(setupIncomplete = state)
        is RecallPenState -> copy(recalled = state)
        is RepairPenState -> copy(repair = state)
        is BlePenState -> copy(unavailableBle = state)
        is FaultPenState -> copy(batteryLow = state)
        else -> copy()
    }

    /**
     * States are applied in list order, so a later state of the same category replaces an earlier
     * one.
     */
    fun applyStates(states: List<PenState>): PenStateSnapshot {
        var snapshot = copy()
        for (state in states) {
            snapshot = snapshot.withState(state)
        }
        return snapshot
    }

    /** The state with the highest priority, or [PenState.Paired] when none of them applies. */
    val state: PenState
        get() = when {
            // The ranking runs setup, repair, unavailable BLE, recall, then the fault slot, and
            // the first slot holding its active state wins.
            setupIncomplete is PenState.SetupIncomplete -> setupIncomplete
            repair is PenState.Repair -> repair
            unavailableBle is PenState.UnavailableBle -> unavailableBle
            recalled is PenState.Recalled -> recalled
            else -> when (batteryLow) {
                is PenState.BatteryLow -> batteryLow
                is PenState.EndOfLife -> batteryLow
                is PenState.UnrecoverableError -> batteryLow

                else -> PenState.Paired
            }
        }
}
