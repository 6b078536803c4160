/*
 * Returns a copy of any ReportsUiState with isCustomRange set to the captured value, other fields
 * kept.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class UiStateCopyLambda(private val isCustomRange: Boolean) : Lambda<ReportsUiState>(1), Function1<ReportsUiState, ReportsUiState> {
    override fun invoke(state: ReportsUiState): ReportsUiState {
        return state.copy(isCustomRange = isCustomRange)
    }
}
