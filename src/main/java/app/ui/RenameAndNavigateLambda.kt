/*
 * Logs the Continue navigation id, saves the edited pen name, then picks the next screen from the
 * goBack flag and the known pen count.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel

public suspend fun renameAndNavigate(
    viewModel: G7PensEditDeviceNameViewModel,
    navController: NavController,
    goBack: Boolean,
) {
    viewModel.logNavId(navController, NavIds.Continue)
    // The rename is awaited before any navigation happens.
    viewModel.g7PensRepository.renameG7PenDeviceName(viewModel._penDeviceName.value.toString())
    var listPenSessions = viewModel.g7PensRepository.lillyTempoPenDevices.value
    // A null device list counts as empty, which leads to the priming video.
    if (listPenSessions == null) {
        listPenSessions = emptyList()
    }
    // goBack takes priority over the pen count.
    if (goBack) {
        viewModel.navigateUp()
    } else if (listPenSessions.size <= 1) {
        viewModel.goToG7PensPrimingVideoFragment()
    } else {
        viewModel.goToPrimingDetectionOption()
    }
}
