/*
 * Exposes app life-cycle events as a Flow, for consumers to collect through dependency injection.
 */
package com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager

import com.fendaria.cgmfoundation.dexfoundation.Injectable

import kotlinx.coroutines.flow.Flow

interface IAppLifeCycleManager : Injectable {
    val appLifeCycleEvent: Flow<AppLifeCycleEvent>
}
