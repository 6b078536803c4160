/*
 * Serializable sealed set of two setting screens, so an exhaustive when needs only these two
 * objects.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
sealed interface SettingScreen {

    @Serializable
    data object EventsSettingScreen : SettingScreen

    @Serializable
    data object TIRTargetRangeSettingScreen : SettingScreen
}
