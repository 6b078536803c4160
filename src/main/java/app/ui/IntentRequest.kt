/*
 * Pairs an optional Intent with integer flags, defaulting to null and zero.
 */
package app.ui

import android.content.Intent

data class IntentRequest(
    val intent: Intent? = null,
    val flags: Int = 0
)
