/*
 * Collects app lifecycle events and asks the CGM engine to recalculate each time the app is about
 * to enter the foreground.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.AppLifeCycleEvent
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.FlowCollector

class ForegroundRecalcCollector(
    private val cgmEngine: CgmEngine
) : FlowCollector<AppLifeCycleEvent> {
    override suspend fun emit(value: AppLifeCycleEvent) {
        // Any event other than entering the foreground throws NoWhenBranchMatchedException, which
        // ends the collection.
        when (value) {
            AppLifeCycleEvent.ApplicationWillEnterForeground -> cgmEngine.recalculate()

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
