/*
 * Merges settings, a background state and two flags into one ContentOptions value and emits it.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class HelpStateCollectLambda :
    suspend (FlowCollector<ContentOptions>, SettingsState, UiStateBase?, Boolean, Boolean) -> Unit {
    /**
     * A null bg makes the non-null assertion throw before anything is emitted.
     */
    override suspend fun invoke(
        emit: FlowCollector<ContentOptions>,
        settings: SettingsState,
        bg: UiStateBase?,
        parallaxEnabled: Boolean,
        installFits: Boolean
    ) = emit.emit(
        ContentOptions(settings, bg!!, parallaxEnabled, installFits)
    )
}
