/*
 * Picks the screen to open at launch, starts it in a fresh task and finishes the current activity.
 * run reads the onboarding flow state, may flag a certificate refresh behind a flag on
 * NextScreenRouter that it then sets, and gathers location, EULA and compatibility state.
 * resolveIntent then walks an ordered chain of checks, and the first match returns, so earlier
 * checks override later ones. Most branches attach the launch Uri. Every checker and repository
 * comes from the router.
 */
package app.ui

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.ui.acm.AcmActivity
import com.fendaria.phoenix.ui.SettingsImportedActivity
import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationActivity
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomActivity

/**
 * Holds the inputs for one launch decision: data is the Uri set on most resulting intents,
 * launchSource is forwarded to several screens, and fromExpressOnboarding goes only to the main
 * activity intent.
 */
internal class LaunchCoroutine(
    private val router: NextScreenRouter,
    private val launchSource: String,
    private val data: Uri?,
    private val activity: AppCompatActivity,
    private val fromExpressOnboarding: Boolean
) {

    suspend fun run() {

        // After onboarding the stored flow value is read; before it, the flow is recalculated, and
        // its enabled and selected flags drive several branches below.
        val abbreviatedOnboardingState = if (router.onBoardStateChecker.isOnBoardingCompleted()) {
            router.abbreviatedOnboardingChecker.onboardingFlow.value
        } else {
            router.abbreviatedOnboardingChecker.calculateOnboardingFlow()
        }

        val isEnabledAbbreviatedOnboarding = abbreviatedOnboardingState.enabled
        val isExpressOnboardingCompleted = abbreviatedOnboardingState.selected

        // Certificate refresh after an update or a fresh install is flagged only once
        if (!NextScreenRouter.isLoadingBlocked()) {
            if (router.softwareUpdateChecker.isAppUpdated() ||
                router.softwareUpdateChecker.isFirstSessionAfterFreshInstall()
            ) {
                router.certificatesLoadedChecker.setDeviceCertificateUpdateRequired(true)
            }
            NextScreenRouter.setLoadingBlocked(true)
        }

        // Only launchSource decides whether EnableLocationActivity is chosen.
        val isLocationDataReady = router.isBypassed(launchSource)

        val requestAcceptEula = !router.userKeyValueRepository.hasUserAcceptedFirstEula()
        val acmDisplayState = router.appCompatRepository.checkCompatibility()

        val nextIntent: Intent = resolveIntent(acmDisplayState, isLocationDataReady, requestAcceptEula, isEnabledAbbreviatedOnboarding, isExpressOnboardingCompleted)

        // NEW_TASK with CLEAR_TASK drops the existing back stack, so after finish() the user
        // cannot navigate back to this launcher.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(nextIntent)
        activity.finish()
    }

    private suspend fun resolveIntent(
        acmDisplayState: AppCompatRepository.AcmDisplayState,
        isLocationDataReady: Boolean,
        requestAcceptEula: Boolean,
        isEnabledAbbreviatedOnboarding: Boolean,
        isExpressOnboardingCompleted: Boolean
    ): Intent {
        // The language conflict screen wins over every other check, but only until onboarding is
        // completed.
        if (router.phoneConflictChecker.isCurrentLanguageUnsupported && !router.onBoardStateChecker.isOnBoardingCompleted()) {
            return router.resourceProvider.getIntentToShowOnboardingLanguageConflictActivity(launchSource).setData(data)
        }

        // The compatibility screen shows unless the application already recorded the relogin
        // check; REORDER_TO_FRONT brings an existing AcmActivity forward instead of stacking
        // another.
        if (!(activity.application as CgmApplicationBase).isACMReloginLegalChecked && acmDisplayState.needToShow()) {
            val acmIntent = Intent(router.resourceProvider.context, AcmActivity::class.java)
            acmIntent.putExtra("", launchSource)
            return acmIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .setData(data)
        }

        if (isLocationDataReady) {
            return Intent(router.resourceProvider.context, EnableLocationActivity::class.java).setData(data)
        }

        if (requestAcceptEula) {
            return router.resourceProvider.getIntentToShowLegalAgreements(true, launchSource).setData(data)
        }

        // For example, with no stored unit and both abbreviated flags false, SelectUomActivity
        // opens; either flag being true skips this screen.
        if (!router.userKeyValueRepository.hasUserSelectedUom() && !isEnabledAbbreviatedOnboarding && !isExpressOnboardingCompleted) {
            val uomIntent = Intent(router.resourceProvider.context, SelectUomActivity::class.java)
            uomIntent.putExtra("", launchSource)
            return uomIntent
                .setData(data)
        }

        // Timers start only once every earlier screen is passed; any return above skips them.
        router.g7CgmInitializer.startTimers()

        // This flag is set in run after an update or fresh install, so those launches pass through
        // CertificatesActivity here.
        if (router.certificatesLoadedChecker.isDeviceCertificateUpdateRequired()) {
            return Intent(router.resourceProvider.context, CertificatesActivity::class.java).setData(data)
        }

        // Before onboarding completes, a missing valid certificate chain also routes to
        // CertificatesActivity.
        if (!router.onBoardStateChecker.isOnBoardingCompleted() && !router.certificatesLoadedChecker.isValidDeviceCertificateChainLoaded()) {
            return Intent(router.resourceProvider.context, CertificatesActivity::class.java).setData(data)
        }

        // The settings-imported screen needs at least one synced setting, an unviewed screen and
        // neither abbreviated flag set.
        if (router.userKeyValueRepository.hasAlertSettingsSynced() ||
            router.userKeyValueRepository.hasTrendGraphSettingsSynced() ||
            router.userKeyValueRepository.hasShareServiceStateSynced()
        ) {
            if (!router.userKeyValueRepository.isSettingsImportedScreenViewed() && !isExpressOnboardingCompleted && !isEnabledAbbreviatedOnboarding) {
                return Intent(router.resourceProvider.context, SettingsImportedActivity::class.java).setData(data)
            }
        }

        // For completed users, first-time onboarding is marked complete when the express feature
        // flag is off, then the main activity opens.
        if (router.onBoardStateChecker.isOnBoardingCompleted()) {
            if (!router.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
                fromExpressOnboardingCompleted()
            }
            return router.resourceProvider.getIntentToShowMainActivity(fromExpressOnboarding).setData(data)
        }

        // selected takes precedence over enabled: selected opens express onboarding with true,
        // enabled alone with false, and neither opens full onboarding. These intents carry no Uri.
        return when {
            isExpressOnboardingCompleted -> {
                router.resourceProvider.getIntentToShowExpressOnboardingActivity(isExpressOnboardingCompleted)
            }

            isEnabledAbbreviatedOnboarding -> {
                router.resourceProvider.getIntentToShowExpressOnboardingActivity(false)
            }

            else -> {
                router.resourceProvider.getIntentToShowOnboardingActivity()
            }
        }
    }

    private fun fromExpressOnboardingCompleted() {
        router.abbreviatedOnboardingChecker.setFirstTimeUserOnboardingCompleted()
    }

}
