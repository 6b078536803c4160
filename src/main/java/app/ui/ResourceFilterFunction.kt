/*
 * Predicate that accepts any UI state except the default initial state and instances of
 * StringHolder3 or ValueWrapper2.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceFilterFunction(receiver: ResourceProvider) : (UiStateBase) -> Boolean  {
    override fun invoke(state: UiStateBase): Boolean = state != DefaultUiState.initialState && state !is StringHolder3 &&
            state !is ValueWrapper2
}
