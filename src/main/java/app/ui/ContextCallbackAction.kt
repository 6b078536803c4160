/*
 * A no-argument action that, on each call, builds error info from the stored application context
 * and hands it to the callback.
 */
package app.ui

import android.content.Context

@Suppress("KDocTag")
class ContextCallbackAction(
    private val callback: (WebErrorInfo) -> Unit,
    private val applicationContext: Context,
) : () -> Unit {

    override fun invoke() {
        callback(buildInfo(applicationContext))
    }
}
