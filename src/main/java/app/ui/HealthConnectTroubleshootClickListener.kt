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
        val mv = HealthConnectTroubleshootingFragment.getViewModel(fragment).totalHealthPermissions.value
        fragment.requestCode = mv?.size
        val model: HealthConnectViewModel = HealthConnectTroubleshootingFragment.getViewModel(fragment)
        val activity: FragmentActivity = fragment.requireActivity()
        val scope: CoroutineScope = model.viewModelScope
        scope.launch(block = HealthConnectInstallLambda(model, activity))
    }

}
