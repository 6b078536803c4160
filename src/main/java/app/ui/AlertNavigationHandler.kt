package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

/**
 * Callback forwarding a selected value to fragment navigation.
 */
internal class AlertNavigationHandler(
    private val fragment: AlertProfileDetailsFragment,
    private val view: View,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        fragment.navigateTo(view, value)
    }
}
