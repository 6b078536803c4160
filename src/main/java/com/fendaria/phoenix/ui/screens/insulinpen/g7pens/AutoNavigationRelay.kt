package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import androidx.annotation.VisibleForTesting
import app.ui.ComposeStabilityBase
import app.ui.ContentRequest
import app.ui.ManagedComponent
import app.ui.StabilityHolder20
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

@ManagedComponent
class AutoNavigationRelay {
    @VisibleForTesting
    val navigationMutableStateFlow = MutableStateFlow(ContentRequest())
    val navigationStateFlow: Flow<ContentRequest>
        get() = navigationMutableStateFlow.asSharedFlow()

    private val rwLock = ReentrantReadWriteLock()

    /**
     * Resets the navigation state to its default values.
     */
    fun resetState() {
        val rLock = rwLock.readLock()
        val rHold = if (rwLock.writeHoldCount == 0) rwLock.readHoldCount else 0

        repeat(rHold) { // Release this thread's read hold so that writeLock can be acquired
            rLock.unlock()
        }

        val wLock = rwLock.writeLock()
        wLock.lock()
        try {
            navigationMutableStateFlow.value = ContentRequest()
        } finally {
            repeat(rHold) { // Reacquire this thread's read hold after releasing write lock
                rLock.lock()
            }
            wLock.unlock()
        }
    }

    /**
     * Updates the navigation state with the given parameters.
     * A null argument keeps the current value.
     *
     * @param navigation The navigation value.
     * @param stabilityValue The stability value for the navigation state.
     * @param containsErrorState The flag value for the navigation state.
     */
    fun updateNavigationState(
        navigation: StabilityHolder20? = null,
        stabilityValue: ComposeStabilityBase? = null,
        containsErrorState: Boolean? = null
    ) {
        navigationMutableStateFlow.value = navigationMutableStateFlow.value.copy(
            source = navigation ?: navigationMutableStateFlow.value.source,
            base = stabilityValue
                ?: navigationMutableStateFlow.value.base,
            enabled = containsErrorState ?: navigationMutableStateFlow.value.enabled
        )
    }
}
