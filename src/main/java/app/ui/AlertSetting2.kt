/*
 * Declares an empty serializable sealed interface; its subtypes must be in this module.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
sealed interface AlertSetting2 {
    companion object
}
