/*
 * Reacts to the set of permissions returned to a HealthConnectTroubleshootingFragment. When the
 * fragment's requestCode is set and differs from the returned count, it navigates to Health
 * Connect details, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectTroubleshootingFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class HealthConnectTroubleshootingResultHandler(private val fragment: HealthConnectTroubleshootingFragment) : Function1<Set<*>, Unit> {
    override fun invoke(permissions: Set<*>) {
        val numRequestedPermissions: Int? = fragment.requestCode

        // Example: requestCode 3 with two returned permissions navigates; a null requestCode or a
        // count of 3 does nothing.
        if(numRequestedPermissions != null && numRequestedPermissions != permissions.size){
            val viewModel = fragment.viewModel
            // Fails early when the fragment has no NavController
            fragment.findNavController()
            viewModel.navigateTo(ResourceProvider.actionFromTroubleshootingScreenToHealthConnectDetails)
            fragment.navigateUp()
        }
    }
}
