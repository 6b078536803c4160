/*
 * Stores the share onboarding state as a syncable setting and reports whether it is COMPLETED,
 * both as a one-shot suspend call and as LiveData that re-reads the setting on each settings
 * change; it also updates the data-share permission on the hub's current authentication status.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Implementation of [IShareOnboardingStateChecker].
 */
internal class ShareOnboardingStateCheckerImpl(
    private val settingsService: ISettingsService,
    private val hub: CgmCoreLiveDataHub,
) : IShareOnboardingStateChecker {

    override suspend fun isCompleted(): Boolean {
        return getState() == ShareOnboardingState.COMPLETED
    }

    override fun isCompletedLiveData(): LiveData<Boolean> {
        // Emits the current completion first via onStart, then calls getState again on each
        // non-null settings change; the emitted change value itself is not used.
        return settingsService.settingsChangedPublisher
            .filterNotNull()
            .map { getState() == ShareOnboardingState.COMPLETED }
            .onStart { emit(getState() == ShareOnboardingState.COMPLETED) }
            .asLiveData()
    }

    /**
     * A stored name that matches no ShareOnboardingState constant makes valueOf throw
     * IllegalArgumentException.
     */
    override suspend fun getState(): ShareOnboardingState {
        // A missing or empty stored value means the onboarding has not moved past the overview.
        return settingsService.getSyncableKeyValue("", String::class.java)
            ?.takeIf { it.isNotEmpty() }
            ?.let(ShareOnboardingState::valueOf) ?: ShareOnboardingState.OVERVIEW
    }

    override suspend fun setState(state: ShareOnboardingState) {
        settingsService.setSyncableKeyValue(state, "")
    }

    override suspend fun setShareConsentState(shareConsent: Boolean) {
        // Only an Authenticated status is replaced, by a copy whose isDataSharePermitted equals
        // shareConsent; any other status, including null, stays unchanged.
        hub.authStatusLiveData.value.let { authenticated ->
            if (authenticated is AuthStatus.Authenticated) {
                hub.authStatusLiveData.value = AuthStatus.Authenticated(
                    authenticated.authenticatedState.copy(isDataSharePermitted = shareConsent)
                )
            }
        }
    }
}
