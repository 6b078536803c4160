/*
 * Static helpers around the per-view listener from ImageDefaults.windowListener. findBinding reads
 * its pending state, and clearListener clears it. cache is deprecated at error level and never
 * returns normally.
 */
package app.ui

import android.content.Context
import android.view.View
import kotlin.DeprecationLevel
import kotlin.KotlinNothingValueException
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Deferred
import okhttp3.Cache

object ViewDataHelper {

    @JvmStatic
    fun findBinding(view: View): ViewOwner? {
        val listener = ImageDefaults.windowListener(view)
        // Reading pendingState and its deferred under the listener's lock keeps the two reads from
        // interleaving with other holders of that lock.
        synchronized(listener) {
            val state: ViewToggle? = listener.pendingState
            val deferred: Deferred<ViewOwner>? = if (state != null) state.getDeferred() else null
            // Null when there is no pending state or it has no deferred; otherwise the result
            // comes from ImageDefaults.resultOf.
            return if (state != null && deferred != null) {
                ImageDefaults.resultOf(deferred)
            } else {
                null
            }
        }
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "")
    @JvmStatic
    fun cache(context: Context): Cache {
        ImageDefaults.reset()
        // Thrown after the reset, so no Cache is ever returned.
        throw KotlinNothingValueException()
    }

    @JvmStatic
    fun clearListener(view: View) {
        ImageDefaults.windowListener(view).clear()
    }
}
