/*
 * Wraps SettingsHolder.saveSettings as a no-argument suspend function object.
 */
package app.ui

class SaveSettingsContinuation(private val holder: SettingsHolder) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.saveSettings()
    }
}
