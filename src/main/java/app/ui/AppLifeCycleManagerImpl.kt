/*
 * Supplies an IAppLifeCycleManager whose default event flow is a state flow holding
 * ApplicationWillEnterForeground, and nothing in this class emits any further events.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.AppLifeCycleEvent
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AppLifeCycleManagerImpl(
    override val appLifeCycleEvent: Flow<AppLifeCycleEvent> =
        MutableStateFlow(AppLifeCycleEvent.ApplicationWillEnterForeground)
) : IAppLifeCycleManager
