/*
 * Bundles eleven string resource IDs into one value with generated equality, hashing and copy, and
 * puts a fixed set of app-wide resource IDs in the companion so callers can read them without
 * building an instance.
 */
package app.ui

import androidx.annotation.StringRes

/**
 * Set of string resource IDs used together by the UI.
 */
data class StringResources(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val hintRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val confirmRes: Int,
    @StringRes val cancelRes: Int,
    @StringRes val retryRes: Int,
    @StringRes val iconRes: Int,
    @StringRes val footerRes: Int,
    @StringRes val actionRes: Int
) {
    /**
     * These values are plain Int IDs read from R when the companion is set up; they are not
     * properties of any instance and take no part in equality or copy.
     */
    companion object {
        val notificationChannelName: Int = R.string.notification_channel_name
        val notificationChannelDescription: Int = R.string.notification_channel_description
        val onboarding_success_title: Int = R.string.onboarding_success_title
        val onboarding_success_description: Int = R.string.onboarding_success_description
        val settings_alerts_urgent_low__reminder_low_desc: Int = R.string.settings_alerts_urgent_low__reminder_low_desc
        val onboardingAppBasics: Int = R.string.onboarding_app_basics
        val appName: Int = R.string.app_name
        val insertNewSensorTitle: Int = R.string.insert_new_sensor_title
        val contactUsTitle: Int = R.string.contact_us_title
    }
}
