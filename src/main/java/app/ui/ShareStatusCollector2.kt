/*
 * Flow collector that turns each share service status from the SDK into a UI state through the
 * checker and passes it downstream.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import kotlinx.coroutines.flow.FlowCollector

class ShareStatusCollector2<T>(private val collector: FlowCollector<T>, private val checker: ShareTrackerChecker) : FlowCollector<IShareService.ShareServiceStatus> {
	override suspend fun emit(value: IShareService.ShareServiceStatus) {
		val mappedStatus = checker.mapSdkStatusToUiState(value)
		// emit suspends until the downstream collector has taken the value, so statuses stay in
		// order.
		this.collector.emit(mappedStatus as T)
	}
}
