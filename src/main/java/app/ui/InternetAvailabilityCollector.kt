/*
 * A flow collector that hands each received Boolean to the checker's internetAvailable through
 * postValue.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

import kotlinx.coroutines.flow.FlowCollector

class InternetAvailabilityCollector<T>(@JvmField val checker: ShareTrackerChecker) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        checker.internetAvailable.postValue(value)
    }
}
