/*
 * Maps the repository's alert-settings sync state to one of two localized status strings.
 */
package app.ui

class AlertSyncStatusLambda(
    private val provider: EgvLabelProvider
) {

    suspend fun invoke(): String {

        // Only two outcomes: true picks the synced text, false the not-synced text.
        val hasAlertsSynced = provider.repository.hasAlertSettingsSynced()
        return if (hasAlertsSynced) {

            provider.context.resources.getString(
                StringResources.alertsSyncedText
            )
        } else {

            provider.context.resources.getString(
                StringResources.alertsNotSyncedText
            )
        }
    }
}
