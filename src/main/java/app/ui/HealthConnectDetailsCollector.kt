/*
 * Keeps the health sync status collection tied to the fragment's visible lifetime. Each time the
 * fragment reaches STARTED, a new collector run begins, and it is cancelled when the fragment
 * drops below STARTED.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment

/**
 * Runs [HealthSyncStatusCollector] each time the fragment's lifecycle reaches [Lifecycle.State.STARTED].
 */
class HealthConnectDetailsCollector(private val f: HealthConnectDetailsFragment) {

    suspend operator fun invoke(){
        // This suspends until the lifecycle is destroyed, so the caller must launch it inside a
        // coroutine.
        f.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { HealthSyncStatusCollector(f)() }
    }
}
