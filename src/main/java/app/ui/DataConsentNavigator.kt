/*
 * Navigates to the start-of-app data-consent action only while showDataConsent is set.
 */
package app.ui

import com.fendaria.phoenix.R

suspend fun DataConsentNavigator(activity: AppNavigationActivity) {
    if (activity.showDataConsent) {
        // With inclusive = false, the onboarding data-consent destination stays on the stack, so
        // the following navigation starts from it.
        activity.navController.popBackStack(
            destinationId = R.id.child_onboarding_data_consent_dest,
            inclusive = false
        )
        activity.navigationWrapper.navigateTo(
            navController = activity.navController,
            destinationId = R.id.child_data_consent_start_of_app_action
        )
    }
}
