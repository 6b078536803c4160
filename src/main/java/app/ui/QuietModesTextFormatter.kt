package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The alert screens' quiet-modes line: the quiet mode that runs now (silence all before vibrate, as the quiet
 * modes banner shows them), or empty when none runs, so that the screen shows the alert's sound setting instead.
 */
object QuietModesTextFormatter {

    @JvmStatic
    fun getQuietModesText(settings: QuietModesSettings, resourceProvider: ResourceProvider): String {
        val now = System.currentTimeMillis()
        return when {
            isRunning(settings.silenceAllModeQuietModeSettings, now) -> resourceProvider.quietModesSilencedString
            isRunning(settings.vibrateQuietModesSettings, now) -> resourceProvider.quietModesVibrateString
            else -> ""
        }
    }

    /** The same line under the name the alert profile screen uses. */
    @JvmStatic
    fun formatQuietModes(settings: QuietModesSettings, resourceProvider: ResourceProvider): String =
        getQuietModesText(settings, resourceProvider)

    /** The same line under the name the signal loss settings use. */
    @JvmStatic
    fun getSummary(settings: QuietModesSettings, resourceProvider: ResourceProvider): String =
        getQuietModesText(settings, resourceProvider)

    private fun isRunning(setting: QuietModesSetting, now: Long): Boolean =
        setting.quietModeTimer > 0 && setting.quietModeActivatedTime + setting.quietModeTimer > now
}
