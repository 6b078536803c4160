/*
 * Declares one callback method that takes an Android Context argument.
 */
package app.ui

import android.content.Context

internal interface ContextAwareCallback {
    fun onContextAvailable(context: Context)
}
