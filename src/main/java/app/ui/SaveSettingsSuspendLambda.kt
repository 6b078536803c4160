/*
 * Suspend callback that runs the settings controller's save when invoked.
 */
package app.ui

class SaveSettingsSuspendLambda(private val settings: SettingsController) : suspend () -> Unit {

    override suspend fun invoke() {
        settings.saveSettings()
    }

}
