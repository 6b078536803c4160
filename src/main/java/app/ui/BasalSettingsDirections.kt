package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BasalSettingsDirections(val openedFromActive: Boolean = true) : NavDirections {
    override fun getActionId(): Int = ResourceIds35.actionId
    override fun getArguments(): Bundle = Bundle().apply { putBoolean("", openedFromActive) }
    override fun toString(): String = "${openedFromActive}"
}
