/*
 * Builds NavDirections from settings to the about screen, either with arguments through two
 * builders or as a bare action.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object SettingsNavDirections4 {
    /**
     * Defaults set both flags true and the widget mode to NavArgDefaults.DEFAULT_ID, so callers
     * pass only what differs.
     */
    fun toAboutSettingsNavDirections(isTrendlineEnabled: Boolean = true,
                                     widgetMode: Int = NavArgDefaults.DEFAULT_ID,
                                     isFromChangePassword: Boolean = true): NavDirections = AboutSettingsNavDirections(isTrendlineEnabled, widgetMode, isFromChangePassword)

    /**
     * Same defaults, plus isFromMigration false, but yields an AboutSettingsNavAction instead.
     */
    fun toAboutSettingsNavAction(isTrendlineEnabled: Boolean = true,
                                 widgetMode: Int = NavArgDefaults.DEFAULT_ID,
                                 isFromChangePassword: Boolean = true,
                                 isFromMigration: Boolean = false): NavDirections = AboutSettingsNavAction(isTrendlineEnabled, widgetMode, isFromChangePassword, isFromMigration)


    /**
     * Carries only the action id, with an empty argument bundle.
     */
    fun getActionOnly(): NavDirections = ActionOnlyNavDirections(NavIds.action_from_settings_to_about)
}
