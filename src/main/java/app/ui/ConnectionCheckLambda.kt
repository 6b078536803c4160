/*
 * Suspends while it combines the network state flow and the auth status LiveData, maps each pair
 * through AuthStatusCheckLambda and sends the results to a ClarityClinicStateCollector.
 */
package app.ui

import androidx.lifecycle.asFlow

import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.ClarityClinicConnectionChecker

import kotlinx.coroutines.flow.combine

suspend fun ClarityClinicConnectionChecker.ConnectionCheckLambda() {
    // combine emits only after both sources have produced a value.
    combine(networkMonitor.networkStateFlow, authStatus.asFlow()) { connectionStatus, authStatus ->
        AuthStatusCheckLambda(connectionStatus, authStatus)
    }.collect(ClarityClinicStateCollector(this))
}
