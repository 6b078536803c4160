/*
 * Serializable sealed set of settings screens, with the events settings screen as its only member.
 */
package app.ui

import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface SettingsScreen {

    @Keep
    @Serializable
    data object EventsSettingScreen : SettingsScreen
}
