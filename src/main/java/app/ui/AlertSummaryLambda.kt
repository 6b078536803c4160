/*
 * Builds a localized summary of the low and high alert thresholds. Until alert settings have
 * synced, it uses the default thresholds. After that, it uses the user's saved settings. Both
 * paths format one string resource as value, unit label, value, unit label, with Resources
 * obtained through the reflective helper.
 */
package app.ui

import android.content.res.Resources
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import java.lang.reflect.InvocationTargetException

internal class AlertSummaryLambda(private val owner: EgvLabelProvider) {
    suspend fun summarize(): String {
        // Before sync, the repeat threshold and the default high threshold fill the two value
        // slots. Here they are converted to strings, while the synced branch passes the localized
        // values unchanged.
        val repeatThreshold = if (owner.userKeyValueRepository.hasAlertSettingsSynced().not()) {
            contextResources("", "").getString(
                StringIds.alertThresholdsSummary,
                EgvUtil.getLocalizedEgv(AlertDefaults.getRepeatThreshold()).toString(),
                owner.unitLabel,
                EgvUtil.getLocalizedEgv(AlertDefaults.getDefaultHighThreshold()).toString(),
                owner.unitLabel
            )
        } else {
            val resources = contextResources("", "")
            // Settings are read separately for each threshold, and a null threshold throws
            // NullPointerException.
            val highThreshold = owner.userAlertsRepository.readUserAlertSettings().highAlertSetting.threshold!!
            val localizedHigh = EgvUtil.getLocalizedEgv(highThreshold)
            val lowThreshold = owner.userAlertsRepository.readUserAlertSettings().lowAlertSetting.threshold!!
            val localizedLow = EgvUtil.getLocalizedEgv(lowThreshold)
            resources.getString(
                StringIds.alertThresholdsSummary,
                localizedLow,
                owner.unitLabel,
                localizedHigh,
                owner.unitLabel
            )
        }
        return repeatThreshold
    }

    // The context's resources are resolved reflectively.
    private fun contextResources(className: String, methodName: String): Resources {
        val context = owner.context
        val method = Class.forName(className).getMethod(methodName)
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        return result as Resources
    }

}
