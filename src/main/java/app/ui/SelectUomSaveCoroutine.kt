/*
 * Completes the unit selection: applies the unit, stores the selection and confirmation flags,
 * then opens the next activity; any throwing step skips the rest.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomActivity

suspend fun selectUomSaveCoroutine(activity: SelectUomActivity) {
    activity.updateUnitOfMeasure.updateUOM()

    activity.userKeyValueRepository.setUserSelectedUom(true)

    activity.appEnvironmentConfig.setIsGcsConfirmed(true)

    activity.nextActivityLauncher.launchNextActivity(
        activity,
        activity.accessToken,
        false,
        activity.uri
    )
}
