package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment

/**
 * Navigates to the passed-in destination.
 */
fun lowGlucoseNavigationLambda(
    fragment: LowGlucoseAlertSettingsDetailFragment,
    view: View
): (NavDirections) -> Unit = { nav: NavDirections -> fragment.navigateTo(view, nav) }
