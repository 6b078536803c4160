/*
 * Publishes persistence events to the monitor given at construction, and turns a lock message into
 * a database-locked error for that monitor.
 */
package app.ui

import android.database.sqlite.SQLiteDatabaseLockedException
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventMonitor
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher

internal open class LockedPersistenceEventPublisher(
    eventMonitor: PersistenceEventMonitor
) : PersistenceEventPublisher() {

    init {
        // Registering during construction means errors from onDatabaseLocked reach the monitor
        // from the first call on.
        setPersistenceEventListener(eventMonitor)
    }

    open fun onDatabaseLocked(message: String) {
        notifyDatabaseError(SQLiteDatabaseLockedException(message))
    }
}
