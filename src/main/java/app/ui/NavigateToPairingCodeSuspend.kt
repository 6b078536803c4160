package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

// Logs the navigation from the view, then opens the pairing code editor.
suspend fun SensorNumberOverviewViewModel.NavigateToPairingCodeSuspend(
    view: View,
) {
    logNavId(view)
    navigateTo(
        ResourceProvider.actionFromSensorNumberOverviewToEditPairingCode,
    )
}
