package com.fendaria.phoenix.ui.screens.settings.alerts

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ui.AlertProfileTypeDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

/**
 * A navigation action of the alert profile screen that hands the alert profile on to the screen it opens
 * (under the same argument as [AlertProfileTypeDirections]).
 */
data class AlertProfileActionDirections(
    override val actionId: Int,
    val alertProfileType: AlertProfileType,
) : NavDirections {
    override val arguments: Bundle
        get() = AlertProfileTypeDirections(alertProfileType).arguments
}
