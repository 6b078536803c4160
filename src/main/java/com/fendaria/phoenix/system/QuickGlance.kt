package com.fendaria.phoenix.system

import app.ui.QuickGlanceEnabledCheck
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.persistence.IAppCompatRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Quick glance: the app's glance at the current reading outside the app, turned on and off by the user's setting.
 * It shows only while the app version is compatible (no compatibility message to show) and no phone conflict
 * blocks the alerts. [isShowing] tells whether it shows; drawing it belongs to the notification code, whose body is
 * not in the tree.
 */
class QuickGlance(
    val appCompatRepo: IAppCompatRepository,
    val phoneConflictChecker: PhoneConflictChecker,
    val userKeyValueRepository: UserKeyValueRepository
) {

    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val showing = MutableStateFlow(false)

    val isShowing: StateFlow<Boolean> = showing

    /** Reads the user's setting and turns quick glance on or off by it. */
    fun start() {
        ioScope.launch { QuickGlanceEnabledCheck(this@QuickGlance).run() }
    }

    suspend fun turnOn() {
        val compatibility = appCompatRepo.checkCompatibility()
        showing.value = !compatibility.needToShow() && !phoneConflictChecker.hasBlockablePhoneConflicts()
    }

    fun turnOff() {
        showing.value = false
    }
}
