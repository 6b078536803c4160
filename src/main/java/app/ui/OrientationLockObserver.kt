/*
 * Has the given AppNavigationActivity reapply its orientation lock on every content change; a
 * non-null handler sets the callback thread.
 */
package app.ui

import android.database.ContentObserver
import android.os.Handler

class OrientationLockObserver(
    private val orientationLock: AppNavigationActivity, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        orientationLock.setOrientationLock()
    }
}
