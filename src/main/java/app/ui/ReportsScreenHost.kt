/*
 * Abstract screen-host contract: event handling on the main thread, integer-keyed dispatch, and a
 * background-capability check on a worker thread.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

public abstract class ReportsScreenHost {
    @MainThread
    public abstract fun handleEvent(event: SessionEvent): Boolean

    public abstract fun dispatch(i: Int, vararg args: Any?): Any?

    @WorkerThread
    public abstract fun canRunInBackground(): Boolean
}
