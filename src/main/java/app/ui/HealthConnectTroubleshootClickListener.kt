/*
 * Click listener for the troubleshooting screen: it stores the current count of total health
 * permissions as the fragment's request code, then starts HealthConnectInstallLambda in the view
 * model's scope with the hosting activity.
 */
package app.ui

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectTroubleshootingFragment
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HealthConnectTroubleshootClickListener(
    private val host: HealthConnectTroubleshootingFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = host
        val mv = fragment.viewModel.totalHealthPermissions.value
        // A null permissions value leaves requestCode null.
        fragment.requestCode = mv?.size
        val model: HealthConnectViewModel = fragment.viewModel
        val activity: FragmentActivity = fragment.requireActivity()
        val scope: CoroutineScope = model.viewModelScope
        // viewModelScope ties the work to the view model, cancelling it when the view model is
        // cleared.
        scope.launch(block = HealthConnectInstallLambda(model, activity))
    }

}
