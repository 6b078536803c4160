/*
 * Gives the app one shared scope on the IO dispatcher, where a failing child does not cancel its
 * siblings.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@ClassMarker
object AppCoroutineScope {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
