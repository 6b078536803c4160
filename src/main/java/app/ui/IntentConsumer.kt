/*
 * Wraps a plain (Intent) -> Unit function in a named class and forwards each call unchanged.
 */
package app.ui

import android.content.Intent

internal class IntentConsumer(private val function: (Intent) -> Unit) : (Intent) -> Unit {
    override fun invoke(intent: Intent) = function(intent)
}
