/*
 * Holds the trend graph's groups, pen info and pen setup as separate Compose states, each seeded
 * from the constructor, so readers recompose when any one is replaced.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class TrendGraphState(
    dataGroups: List<app.ui.ItemGroup>,
    pen: PenInfo?,
    penSetup: PenSetupState?,
) {
    val entries: MutableState<List<app.ui.ItemGroup>> = mutableStateOf(dataGroups)
    val penInfo: MutableState<PenInfo?> = mutableStateOf(pen)
    val penSetup: MutableState<PenSetupState?> = mutableStateOf(penSetup)

    val currentPenSetup: PenSetupState?
        get() = penSetup.value

    private fun setEntries(value: List<app.ui.ItemGroup>) {
        entries.value = value
    }
}
