/*
 * Deferred PhotoSync lookup: each invoke asks the container resolved from the component callbacks
 * for a fresh get, with the given parameters and qualifier, and caches nothing.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync

class PhotoSyncViewModelLazy(
    private val getScope: ComponentCallbacks,
    private val getParams: ValueHolder?,
    private val qualifier: () -> Any?
) : () -> PhotoSync {
    override fun invoke(): PhotoSync =
        ScopeResolver.resolveKoin(getScope).get(PhotoSync::class, getParams, qualifier)
}
