/*
 * Recomputes the view model's consent-needed flag on each new auth status, from the repository's
 * stored value and the new status.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

internal class DataConsentNeededUpdater(private val viewModel: TrendGraphSettingsViewModel) :
    (AuthStatus) -> Unit {

    override fun invoke(
        newAuthStatus: AuthStatus,
    ) {
        // A status that is not Authenticated passes null as the share permission.
        viewModel._isDataConsentsNeeded.value = viewModel.calculateIsDataConsentNeededOnChange(
            viewModel.dataConsentsKeyValueRepository.isDataConsentsNeededLiveData().value,
            (newAuthStatus as? AuthStatus.Authenticated)?.authenticatedState?.isClarityDataSharePermitted)
    }
}
