/*
 * Companion extension giving the insulin pen alert settings title string resource.
 */
package app.ui

import androidx.annotation.StringRes

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults

@StringRes
fun AlertSettingsDefaults.Companion.getDefaultTitleRes(): Int {
    return R.string.insulin_pen_alert_settings_title
}
