package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** The texts of one app-setup step (title, description) and whether the step's setting is on. */
interface MessageResourceText {
    fun getTitle(resourceProvider: ResourceProvider): String
    fun getDescription(resourceProvider: ResourceProvider): String
    fun isEnabled(): Boolean
}
