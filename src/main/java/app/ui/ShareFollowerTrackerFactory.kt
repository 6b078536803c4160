/*
 * Lazily supplies an IShareFollowerTracker from the Koin instance resolved for the given
 * callbacks. It passes the stored qualifier and parameter function on every call.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker

class ShareFollowerTrackerFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val function: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? =
        KoinResolver2.resolveKoin(callbacks).get(
            IShareFollowerTracker::class,
            qualifier,
            function
        )
}
