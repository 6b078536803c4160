/*
 * Routes navigation actions from the sensor insertion dialog. The action matched on the next lines
 * only navigates when the network is available; otherwise a message dialog is shown instead. Every
 * other action navigates directly.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne

class SensorInsertionNavigator(
    private val sensorInsertionDialog: SensorInsertionDialogFragmentOne,
) : (Int) -> Unit {
    public override fun invoke(actionId: Int) {
        var sensorInsertionDialogFragment = sensorInsertionDialog
        // If the id matches the holder's network-required action, navigation depends on the
        // connectivity check below.
        if (actionId == StabilityHolder53.networkRequiredAction().actionId) {
            if (NetworkUtils.isNetworkAvailable(sensorInsertionDialogFragment.systemManagerProvider.connectivityManager())) {
                NavigationBottomSheet.navigateTo(sensorInsertionDialogFragment, sensorInsertionDialogFragment.findNavController(), actionId)
            } else {
                FragmentDialogsKt.showDialogWithMessageId(sensorInsertionDialogFragment, ResourceIds79.resourceId004)
            }
        } else {
            NavigationBottomSheet.navigateTo(sensorInsertionDialogFragment, sensorInsertionDialogFragment.findNavController(), actionId)
        }
    }
}
